/*
 * Carries one integer count named "sent" and converts it with kotlinx.serialization through the
 * nested $serializer. deserialize collects the element and a presence bitmask, and the constructor
 * substitutes 0 when bit 0 is clear. serialize omits the value when it is 0 unless the encoder
 * asks for defaults, so 0 round-trips through absence. Companion.serializer returns the single
 * serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class LocateResponse {
    public static final Companion Companion = new Companion();
    public final int sent;

    // Bit 0 of seen tells whether "sent" was present; otherwise it defaults to 0.
    public LocateResponse(int seen, int sent) {
        if ((seen & 1) == 0) {
            this.sent = 0;
        } else {
            this.sent = sent;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocateResponse)) {
            return false;
        }
        // Equality and hashCode depend only on sent, so two responses with the same count are
        // interchangeable.
        return this.sent == ((LocateResponse) other).sent;
    }

    public final int hashCode() {
        return Integer.hashCode(this.sent);
    }

    public final String toString() {
        return "LocateResponse(sent=" + this.sent + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The one element, "sent", is marked optional with true, consistent with the
            // constructor's default of 0.
            PluginGeneratedSerialDescriptor pluginHelperInterfaces = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.LocateResponse", INSTANCE, 1);
            pluginHelperInterfaces.addElement("sent", true);
            descriptor = pluginHelperInterfaces;
        }

        private $serializer() {
        }

        public final KSerializer<?>[] childSerializers() {
            // Order matches the descriptor: index 0 is the Int element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final LocateResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            // Both locals start at 0; if the input has no "sent", seen stays 0 and the constructor
            // also picks 0, so the result is the same either way.
            int sent = 0;
            int seen = 0;
            while (z) {
                int index = decoder2.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    sent = decoder2.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0 or the end marker -1 is rejected, as the descriptor
                    // declares only one element.
                    throw new UnknownFieldException(index);
                }
            }
            decoder2.endStructure(serialDescriptor);
            return new LocateResponse(seen, sent);
        }

        public final void serialize(Encoder encoder, LocateResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
            // Worked case: sent 3 is always written; sent 0 is written only when
            // shouldEncodeElementDefault is true for index 0.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 0) || value.sent != 0) {
                encoder2.encodeIntElement(serialDescriptor, 0, value.sent);
            }
            encoder2.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by the serializer interface; a value that is not a
            // LocateResponse fails the cast with ClassCastException.
            serialize(encoder, (LocateResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer<LocateResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
