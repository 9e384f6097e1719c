/*
 * Holds an error body made of a code, a message and an optional map of per-field strings, and
 * converts it to and from a kotlinx.serialization format through the nested $serializer. Decoding
 * walks the element indices the decoder reports and records each property it sees as a bit in an
 * int. It then hands that mask to the four-argument constructor, which fills in "unknown", "" or
 * null for each absent property. Encoding writes a property only when it differs from that default
 * or the format asks for defaults, so a decode then encode keeps absent properties absent. None of
 * the three keys is required.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;


import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ApiError {
    public static final Companion Companion = new Companion();
    /**
     * Per-property serializers indexed like the descriptor elements; only index 2 is set, to a
     * String-to-String map serializer that childSerializers, deserialize and serialize all read,
     * while slots 0 and 1 stay null because the strings use StringSerializer directly.
     */
    public static final KSerializer[] fieldSerializers = {null, null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
    public final String code;
    public final String message;
    public final Map<String, String> fields;

    /**
     * Builds an error directly with fields left null; message must be non-null.
     */
    public ApiError(String code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
        this.fields = null;
    }

    // seen has one bit per property that was present in the input
    public ApiError(int seen, String code, String message, Map fields) {
        this.code = (seen & 1) == 0 ? "unknown" : code;
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.fields = null;
        } else {
            this.fields = fields;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        if (!Intrinsics.areEqual(this.code, apiError.code) || !Intrinsics.areEqual(this.message, apiError.message) || !Intrinsics.areEqual(this.fields, apiError.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines code and message with multiplier 31, then adds the map hash or 0 when fields is
        // null, covering the same three properties equals compares.
        int hash = (this.code.hashCode() * 31 + this.message.hashCode()) * 31;
        Map map = this.fields;
        return hash + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        return "ApiError(code=" + this.code + ", message=" + this.message + ", fields=" + this.fields + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Three elements whose names are the wire keys; the true flag marks each as optional,
            // so the format can leave any of them out without a missing-field error.
            PluginGeneratedSerialDescriptor generatedSerializableClassDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.ApiError", INSTANCE, 3);
            generatedSerializableClassDescriptor.addElement("code", true);
            generatedSerializableClassDescriptor.addElement("message", true);
            generatedSerializableClassDescriptor.addElement("fields", true);
            descriptor = generatedSerializableClassDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Fields is wrapped as nullable so an explicit null in the input decodes to null
            // instead of failing.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(fieldSerializers[2])};
        }

        @Override
        public final ApiError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = fieldSerializers;
            String code = null;
            String message = null;
            Map fields = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // The decoder returns element indices in the order the input holds them and -1
                // when the structure is done; any index outside 0 to 2 throws
                // UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    seen |= 4;
                    // The map decoded so far is passed as the previous value, and the same bit is
                    // set again if the key repeats.
                    fields = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], fields);
                }
            }
            // endStructure must follow the loop so the format finishes reading the object before
            // the instance is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new ApiError(seen, code, message, fields);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ApiError apiError) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(apiError, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = Companion;
            // Each property is written only when it differs from its default ("unknown", "", null)
            // or when shouldEncodeElementDefault asks for defaults, mirroring what the mask
            // constructor fills in on decode.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(apiError.code, "unknown")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, apiError.code);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(apiError.message, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, apiError.message);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || apiError.fields != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, fieldSerializers[2], apiError.fields);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an ApiError fails
            // with ClassCastException.
            serialize(encoder, (ApiError) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
