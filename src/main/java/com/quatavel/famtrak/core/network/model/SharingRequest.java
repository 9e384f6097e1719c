/*
 * Represents an on/off sharing flag serialized under the key "enabled" with kotlinx.serialization.
 * Callers construct it from a boolean. Its $serializer, reached through Companion.serializer(),
 * writes the flag with encodeBooleanElement. Reading records in a bit mask whether the key
 * appeared, and the mask constructor refuses input that lacks it instead of falling back to false.
 * equals, hashCode and toString depend only on the flag.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SharingRequest {
    /**
     * Has no serial default, so false from the decoder's starting value is never used unless the
     * key was actually read.
     */
    public final boolean enabled;

    public static final Companion Companion = new Companion();

    // Used by the serializer; bit 0 of seenMask is set when "enabled" was read.
    public SharingRequest(int seenMask, boolean enabled) {
        if (1 == (seenMask & 1)) {
            this.enabled = enabled;
        } else {
            // Throws MissingFieldException for an absent "enabled"; input {} fails here and does
            // not quietly become false. The throw below is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SharingRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public SharingRequest(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharingRequest)) {
            return false;
        }
        // Two requests are equal exactly when their flags match.
        if (this.enabled != ((SharingRequest) obj).enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return "SharingRequest(enabled=" + this.enabled + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final SharingRequest.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            SharingRequest.$serializer sharingRequest$$serializer = new SharingRequest.$serializer();
            INSTANCE = sharingRequest$$serializer;
            // The descriptor is built after INSTANCE because it takes the serializer as an
            // argument; its count of 1 matches the single addElement and the one-entry
            // childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.SharingRequest", sharingRequest$$serializer, 1);
            // Declared required with false, which matches the bit 0 check in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ BooleanSerializer.INSTANCE };
        }

        public final SharingRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenMask = 0;
            // Placeholder only: if the loop never reads the key, seenMask stays 0 and the
            // constructor throws before this value is used.
            boolean enabled = false;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; any index but 0 raises UnknownFieldException, and a repeated
                // key keeps the last boolean read.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    seenMask = 1;
                } else {
                    reading = false;
                }
            }
            // Closes the structure before construction so the decoder has consumed the whole
            // object.
            compositeDecoder.endStructure(descriptor);
            return new SharingRequest(seenMask, enabled);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SharingRequest sharingRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sharingRequest, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Written every time, including when the flag is false, since there is no default to
            // skip.
            compositeEncoder.encodeBooleanElement(descriptor, 0, sharingRequest.enabled);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SharingRequest) obj);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
