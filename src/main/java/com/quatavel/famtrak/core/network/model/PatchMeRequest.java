/*
 * Holds one required display-name string and converts it through kotlinx.serialization. The nested
 * serializer describes a single mandatory element, "display_name". Decoding reads it into a local
 * and notes its presence in seen. The constructor throws a missing-field error when it never
 * appeared. Encoding always writes the string, because there is no default to skip.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PatchMeRequest {
    public static final Companion Companion = new Companion();

    /**
     * Assigned only after the presence check in the constructor passes.
     */
    public final String displayName;

    // The display name is required; a missing bit in seen fails decoding.
    public PatchMeRequest(String displayName, int seen) {
        // Example: an empty input object leaves seen = 0, so 1 != 0 and the throw reports the
        // missing element using the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this statement only ends the branch so the
            // final field needs no assignment on it.
            throw null;
        }
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatchMeRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayName, ((PatchMeRequest) obj).displayName);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode without a null guard, relying on displayName being set, which decoding
        // provides.
        return this.displayName.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PatchMeRequest(displayName=").append(this.displayName).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.PatchMeRequest", INSTANCE, 1);
            // False marks the element required; its absence is caught by the constructor check.
            generated.addElement("display_name", false);
            descriptor = generated;
        }

        @Override
        public final PatchMeRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String displayName = null;
            int running = 1;
            int seen = 0;
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 exists, so any other index that is not -1 is rejected.
                        throw new UnknownFieldException(index);
                    }
                    // Read as a plain string rather than through a nullable serializer.
                    displayName = input.decodeStringElement(descriptor, 0);
                    // Plain assignment is enough, since there is only one bit to track.
                    seen = 1;
                    continue;
                }
                running = 0;
            }
            input.endStructure(descriptor);
            return new PatchMeRequest(displayName, seen);
        }

        public final void serialize(Encoder encoder, PatchMeRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written unconditionally, with no default check, because the element has no default.
            output.encodeStringElement(descriptor, 0, value.displayName);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PatchMeRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // A single non-nullable string serializer for index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
