/*
 * Holds an optional name and an optional retention-day count, and converts them to and from a
 * structured format through kotlinx.serialization. The nested serializer builds one descriptor
 * with two optional elements, "name" at index 0 and "retention_days" at index 1. Both directions
 * use these indexes. Decoding gathers elements into locals and records which ones appeared in a
 * bit set. It then hands both to the constructor, which turns any absent element into null.
 * Encoding writes only non-null fields unless the format asks for defaults, so a null field is
 * left out of the output rather than written as null.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PatchCircleRequest {
    /**
     * Lookup point for this type's serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Null after decoding can mean the element was absent or was explicitly null; both cases end
     * up as the same value.
     */
    public final String name;

    /**
     * Boxed so that "not supplied" can be held as null.
     */
    public final Integer retentionDays;

    // Each bit of seen marks a field that was present in the decoded input; absent fields default to null.
    public PatchCircleRequest(int seen, String name, Integer retentionDays) {
        // Example: seen = 2 means only retention_days appeared, so bit 1 is clear and name becomes
        // null even if a non-null name was passed in.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.retentionDays = null;
        } else {
            this.retentionDays = retentionDays;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatchCircleRequest)) {
            return false;
        }
        PatchCircleRequest patchCircleRequest = (PatchCircleRequest) obj;
        // areEqual accepts null on either side, so two requests with both fields null compare
        // equal.
        return Intrinsics.areEqual(this.name, patchCircleRequest.name) && Intrinsics.areEqual(this.retentionDays, patchCircleRequest.retentionDays);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Worked example: name null and retentionDays 30 give 0 * 31 + 30 = 30.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Integer retentionDays = this.retentionDays;
        return hashCode + (retentionDays != null ? retentionDays.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PatchCircleRequest(name=" + this.name + ", retentionDays=" + this.retentionDays + ")";
    }

    /**
     * One shared instance; its only state is the static descriptor, which is built once when the
     * class loads.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element count 2 must match the addElement calls below. Their order fixes the
            // indexes that deserialize and serialize switch on.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.PatchCircleRequest", INSTANCE, 2);
            // True marks the element optional, so input without it still decodes.
            generated.addElement("name", true);
            // The serial name differs from the field name. Renaming it changes what the format
            // reads and writes.
            generated.addElement("retention_days", true);
            descriptor = generated;
        }

        @Override
        public final PatchCircleRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String name = null;
            int running = 1;
            int seen = 0;
            Integer retentionDays = null;
            // Reads element indexes until the decoder reports -1 for the end of the structure. Any
            // index other than 0, 1 or -1 throws UnknownFieldException.
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Reads with the nullable Int serializer, so an explicit null in the input
                        // is accepted and stored as null.
                        retentionDays = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, retentionDays);
                        // The bit is set even when the decoded value is null, so an explicit null
                        // still counts as present.
                        seen |= 2;
                        continue;
                    }
                    name = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            // Closes the structure before the object is built. The bit set and locals then carry
            // everything the constructor needs.
            input.endStructure(descriptor);
            return new PatchCircleRequest(seen, name, retentionDays);
        }

        /**
         * Writes the elements in descriptor order, 0 then 1, between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, PatchCircleRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null fields are skipped unless the format asks for defaults to be written.
            boolean encodeNameDefault = output.shouldEncodeElementDefault(descriptor, 0);
            String name = value.name;
            // Example: with name null and no request for defaults, element 0 is skipped; a
            // non-null name is always written.
            if (encodeNameDefault || name != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
            }
            boolean encodeRetentionDefault = output.shouldEncodeElementDefault(descriptor, 1);
            Integer retentionDays = value.retentionDays;
            if (encodeRetentionDefault || retentionDays != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, retentionDays);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PatchCircleRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrappers, in index order, matching the nullable element reads and writes
            // above.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
