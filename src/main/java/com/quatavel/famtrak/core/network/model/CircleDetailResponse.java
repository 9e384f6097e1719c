package com.quatavel.famtrak.core.network.model;

import serialization.Serializable;
import serialization.UnknownFieldException;

import app.serial.CompositeDecoder;

import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;

import L5.U_2;
import L5.c_2;

import N5.s_2;

import Z4.u_2;

import stdlib.Deprecated;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import jvm.Intrinsics;

/**
 * circle is required. members falls back to u_2.e when absent.
 */
@Serializable
public final class CircleDetailResponse {
    public static final Companion Companion = new Companion();
    public static final KSerializer[] fieldSerializers;
    public final Circle circle;
    public final List members;

    static {
        Member.$serializer memberSerializer = Member.$serializer.INSTANCE;
        // Index 1 holds a list serializer built from Member's. Index 0 is null because Circle's
        // serializer is named directly.
        fieldSerializers = new KSerializer[]{null, new c_2(memberSerializer, 0)};
    }

    // seen has one bit per property that was present in the input
    public CircleDetailResponse(int seen, Circle circle, List members) {
        // Bit 1 is circle. Without it, U_2.h receives seen, the mask 1 and the descriptor, and
        // throw null keeps the constructor from completing.
        if (1 != (seen & 1)) {
            U_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.circle = circle;
        if ((seen & 2) == 0) {
            // The same u_2.e object that serialize compares against, so an absent list is
            // re-encoded as absent.
            this.members = u_2.e;
        } else {
            this.members = members;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircleDetailResponse)) {
            return false;
        }
        CircleDetailResponse circleDetailResponse = (CircleDetailResponse) obj;
        if (!Intrinsics.areEqual(this.circle, circleDetailResponse.circle) || !Intrinsics.areEqual(this.members, circleDetailResponse.members)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows equals order: the circle hash times 31, plus the members hash.
        return this.members.hashCode() + (this.circle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CircleDetailResponse(circle=" + this.circle + ", members=" + this.members + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor generatedSerializableClassDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.CircleDetailResponse", INSTANCE, 2);
            // circle (index 0, bit 1) is required. members (index 1, bit 2) is optional.
            generatedSerializableClassDescriptor.addElement("circle", false);
            generatedSerializableClassDescriptor.addElement("members", true);
            descriptor = generatedSerializableClassDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Circle.$serializer.INSTANCE, fieldSerializers[1]};
        }

        @Override
        public final CircleDetailResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = fieldSerializers;
            Circle circle = null;
            boolean decoding = true;
            List members = null;
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    circle = (Circle) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Circle.$serializer.INSTANCE, circle);
                    seen |= 1;
                } else {
                    // Any index other than 0, 1 or -1 throws UnknownFieldException.
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    members = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], members);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CircleDetailResponse(seen, circle, members);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        public final void serialize(Encoder encoder, CircleDetailResponse circleDetailResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(circleDetailResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            s_2 beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = Companion;
            beginStructure.w(serialDescriptor, 0, Circle.$serializer.INSTANCE, circleDetailResponse.circle);
            // members is written only when it differs from u_2.e or when beginStructure.z holds.
            if (beginStructure.z(serialDescriptor) || !Intrinsics.areEqual(circleDetailResponse.members, u_2.e)) {
                beginStructure.w(serialDescriptor, 1, fieldSerializers[1], circleDetailResponse.members);
            }
            beginStructure.y(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CircleDetailResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
