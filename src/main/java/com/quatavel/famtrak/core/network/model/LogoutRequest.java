/*
 * Carries a single boolean flag "all" and converts it with kotlinx.serialization through the
 * nested $serializer. Code building a request uses the one-argument constructor, while deserialize
 * uses the bitmask constructor, which falls back to false when the flag is absent. serialize
 * writes the flag only when it is true or the encoder asks for defaults, so false travels as an
 * omitted element. The static initializer creates the serializer instance first and then the
 * descriptor that refers to it.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class LogoutRequest {

    public static final Companion Companion = new Companion();

    public final boolean all;

    // Bit 0 of seen0 tells whether "all" was present; otherwise it defaults to false.
    public LogoutRequest(int seen0, boolean all) {
        if ((seen0 & 1) == 0) {
            this.all = false;
        } else {
            this.all = all;
        }
    }

    /**
     * Sets the flag directly with no presence mask; false here and an omitted element on decode
     * give equal objects.
     */
    public LogoutRequest(boolean all) {
        super();
        this.all = all;
    }

    @Override
    public String toString() {
        return "LogoutRequest(all=" + this.all + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.all);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutRequest)) {
            return false;
        }
        if (this.all != ((LogoutRequest)other).all) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        @Override
        public LogoutRequest deserialize(Decoder decoder) {
            // Defaults match the constructor's: if "all" never appears, seen0 stays 0 and the
            // result has all false.
            int seen0 = 0;
            boolean all = false;
            CompositeDecoder decoder2 = decoder.beginStructure($serializer.descriptor);
            boolean z = true;
            while (z) {
                int index = decoder2.decodeElementIndex($serializer.descriptor);
                switch (index) {
                    case -1: {
                        z = false;
                        // continue jumps back to the loop test, which now sees z false and exits.
                        continue;
                    }
                    case 0: {
                        // Setting bit 0 tells the constructor to keep this value even when it is
                        // false.
                        all = decoder2.decodeBooleanElement($serializer.descriptor, 0);
                        seen0 |= 1;
                        continue;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            decoder2.endStructure($serializer.descriptor);
            return new LogoutRequest(seen0, all);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The descriptor below is built with this instance, so it has to exist first.
            $serializer serializerINSTANCE = new $serializer();
            INSTANCE = serializerINSTANCE;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginHelperInterfaces = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.LogoutRequest", serializerINSTANCE, 1);
            // Optional element, consistent with the false default.
            pluginHelperInterfaces.addElement("all", true);
            descriptor = pluginHelperInterfaces;
        }

        public void serialize(Encoder encoder, LogoutRequest value) {
            CompositeEncoder encoder2 = encoder.beginStructure($serializer.descriptor);
            // For example all true is always written; all false is written only when the encoder
            // asks for defaults at index 0.
            if (encoder2.shouldEncodeElementDefault($serializer.descriptor, 0) || value.all) {
                encoder2.encodeBooleanElement($serializer.descriptor, 0, value.all);
            }
            encoder2.endStructure($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; values that are not a LogoutRequest fail
            // the cast.
            serialize(encoder, (LogoutRequest) value);
        }

        private $serializer() {
            super();
        }
    }

    public static final class Companion {

        public final KSerializer<LogoutRequest> serializer() {
            // Returns the one shared serializer rather than creating a new one.
            return LogoutRequest.$serializer.INSTANCE;
        }
    }
}
