/*
 * Holds a required id and an optional name, and converts them through kotlinx.serialization. The
 * serializer marks "id" as required and "name" as optional. Decoding reads both as plain strings
 * and tracks their presence in a bit set. The constructor throws when id is missing and stores an
 * empty name when name is missing. Encoding always writes id. It writes name only when it differs
 * from the empty default or the format asks for defaults. A name omitted on output therefore comes
 * back as the same empty value on input.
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
public final class PlaceRef {
    public static final Companion Companion = new Companion();

    /**
     * Required: the constructor fails unless bit 1 of seen is set.
     */
    public final String id;

    /**
     * Never null after decoding, since an absent element becomes an empty string.
     */
    public final String name;

    // The id is required; the name defaults to an empty string when its bit in seen is missing.
    public PlaceRef(int seen, String id, String name) {
        // Example: input with only a name gives seen = 2, so seen & 1 is 0 and decoding fails with
        // a missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The helper always throws; this only ends the branch.
            throw null;
        }
        this.id = id;
        // Example: seen = 1 means only id appeared, so name takes the empty default.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceRef)) {
            return false;
        }
        PlaceRef placeRef = (PlaceRef) obj;
        return Intrinsics.areEqual(this.id, placeRef.id) && Intrinsics.areEqual(this.name, placeRef.name);
    }

    @Override
    public final int hashCode() {
        // Worked example: id "a" (hash 97) and an empty name (hash 0) give 0 + 97 * 31 = 3007.
        // Both fields must be non-null.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlaceRef(id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.PlaceRef", INSTANCE, 2);
            // False marks id required; true on the next element marks name optional.
            generated.addElement("id", false);
            generated.addElement("name", true);
            descriptor = generated;
        }

        @Override
        public final PlaceRef deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            int running = 1;
            int seen = 0;
            String name = null;
            while (running != 0) {
                // Loops until -1; unknown indexes throw UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Read as a non-nullable string, unlike the optional fields in the request
                        // types.
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            input.endStructure(descriptor);
            // The constructor, not this loop, enforces the required id and fills the default name.
            return new PlaceRef(seen, id, name);
        }

        public final void serialize(Encoder encoder, PlaceRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written first and always, since it has no default.
            output.encodeStringElement(descriptor, 0, value.id);
            // An empty name is skipped unless the format asks for defaults to be written.
            boolean encodeNameDefault = output.shouldEncodeElementDefault(descriptor, 1);
            String name = value.name;
            // Compared against the same empty default the constructor fills in, so skipping it
            // keeps the encode-decode round trip equal.
            if (encodeNameDefault || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 1, name);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaceRef) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Non-nullable string serializers for both indexes, matching the plain string reads.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
