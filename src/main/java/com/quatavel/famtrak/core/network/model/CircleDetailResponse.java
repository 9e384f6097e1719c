/*
 * Pairs one Circle with a list of Member entries and converts the pair to and from a
 * kotlinx.serialization format through the nested $serializer. That serializer hands the circle to
 * Circle's serializer and the list to a Member list serializer. Decoding records a bit per key it
 * sees, and the mask constructor throws unless circle was present and replaces an absent members
 * key with an empty list. Encoding always writes circle and writes members only when the list is
 * non-empty or the format asks for defaults.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.EmptyList;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CircleDetailResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the list serializer over Member's serializer, built once in the static block;
     * slot 0 stays null because Circle's serializer is referenced directly.
     */
    public static final KSerializer[] fieldSerializers;
    public final Circle circle;
    public final List<Member> members;

    static {
        Member.$serializer memberSerializer = Member.$serializer.INSTANCE;
        fieldSerializers = new KSerializer[]{null, new ArrayListSerializer(memberSerializer)};
    }

    // seen has one bit per property that was present in the input
    public CircleDetailResponse(int seen, Circle circle, List members) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.circle = circle;
        if ((seen & 2) == 0) {
            this.members = EmptyList.INSTANCE;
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
        // Multiplies the circle hash by 31 and adds the members hash, covering the same two
        // properties equals compares.
        return this.members.hashCode() + (this.circle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CircleDetailResponse(circle=" + this.circle + ", members=" + this.members + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor generatedSerializableClassDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.CircleDetailResponse", INSTANCE, 2);
            // circle is non-optional to match the mask check; members is optional because it has
            // an empty-list default.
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
                // Elements come in input order, -1 ends the loop, and any index other than 0 or 1
                // throws UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The nested Circle runs its own decode loop and its own required-id check, so
                    // a circle without id fails here, before this object's own check runs.
                    circle = (Circle) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Circle.$serializer.INSTANCE, circle);
                    seen |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The list decoded so far is passed as the previous value to the list
                    // serializer.
                    members = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], members);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Built after endStructure so the missing-circle check sees every key that was read.
            return new CircleDetailResponse(seen, circle, members);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, CircleDetailResponse circleDetailResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(circleDetailResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = Companion;
            // circle is required, so it is written unconditionally through Circle's serializer,
            // which applies its own rules for skipping defaults.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, Circle.$serializer.INSTANCE, circleDetailResponse.circle);
            // Equality with the empty list means any empty members list is omitted unless defaults
            // are requested, and decoding restores it as empty.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(circleDetailResponse.members, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, fieldSerializers[1], circleDetailResponse.members);
            }
            beginStructure.endStructure(serialDescriptor);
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
