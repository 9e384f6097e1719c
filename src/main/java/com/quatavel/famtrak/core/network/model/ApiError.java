package com.quatavel.famtrak.core.network.model;

import C.V_2;

import serialization.Serializable;
import serialization.UnknownFieldException;

import app.serial.CompositeDecoder;

import internal.GeneratedSerializer;
import internal.LinkedHashMapSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import L5.U_2;

import N5.s_2;

import stdlib.Deprecated;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import jvm.Intrinsics;

/**
 * Error body whose properties are all optional. An absent code becomes "unknown", an absent
 * message becomes "" and absent fields become null.
 */
@Serializable
public final class ApiError {
    public static final Companion Companion = new Companion();
    /**
     * Only index 2 needs a serializer object here: a string-to-string LinkedHashMapSerializer.
     * Code and message are decoded as plain strings, so their slots stay null.
     */
    public static final KSerializer[] fieldSerializers = {null, null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
    public final String code;
    public final String message;
    public final Map fields;

    /**
     * Builds an error with no field map. Only message is checked for null; code is stored as
     * given.
     */
    public ApiError(String code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
        this.fields = null;
    }

    // seen has one bit per property that was present in the input
    public ApiError(int seen, String code, String message, Map fields) {
        // Bits: 1 = code, 2 = message, 4 = fields. For example, seen = 5 keeps code and fields but
        // sets message to "".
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
        int hash = V_2.b(this.code.hashCode() * 31, 31, this.message);
        Map map = this.fields;
        return hash + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        return "ApiError(code=" + this.code + ", message=" + this.message + ", fields=" + this.fields + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The element order fixes the indexes used by deserialize and serialize and the bits
            // in seen. All three elements are optional (true).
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
            // The order must match the descriptor: code, message, fields.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, J3.c_2.C(fieldSerializers[2])};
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
                // -1 ends the object. Any index outside 0..2 throws UnknownFieldException.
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
                    // The bit is set even when the input holds an explicit null. So an explicit
                    // null and an absent map both end as null fields.
                    seen |= 4;
                    fields = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], fields);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ApiError(seen, code, message, fields);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        public final void serialize(Encoder encoder, ApiError apiError) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(apiError, "value");
            SerialDescriptor serialDescriptor = descriptor;
            s_2 beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = Companion;
            // A value equal to its constructor default ("unknown", "", null) is written only when
            // beginStructure.z holds. Decoding the output with those bits clear rebuilds the same
            // values.
            if (beginStructure.z(serialDescriptor) || !Intrinsics.areEqual(apiError.code, "unknown")) {
                beginStructure.x(serialDescriptor, 0, apiError.code);
            }
            if (beginStructure.z(serialDescriptor) || !Intrinsics.areEqual(apiError.message, "")) {
                beginStructure.x(serialDescriptor, 1, apiError.message);
            }
            if (beginStructure.z(serialDescriptor) || apiError.fields != null) {
                beginStructure.v(serialDescriptor, 2, fieldSerializers[2], apiError.fields);
            }
            beginStructure.y(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiError) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
