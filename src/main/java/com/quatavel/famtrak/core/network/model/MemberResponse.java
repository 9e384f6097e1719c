package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Wraps the `member` object returned by the API.
 */
@Serializable
public final class MemberResponse {

    public static final Companion Companion = new Companion();

    public final Member member;

    /** Used by the generated serializer; bit 0 of {@code seen} marks the required member. */
    public MemberResponse(int seen, Member member) {
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.member = member;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemberResponse)) return false;
        final MemberResponse other = (MemberResponse) o;
        if (!java.util.Objects.equals(this.member, other.member)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.member.hashCode();
    }

    @Override
    public String toString() {
        return "MemberResponse("
                + "member=" + this.member
                + ")";
    }

    public static final class $serializer implements GeneratedSerializer<MemberResponse> {
        public static final MemberResponse.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{Member.$serializer.INSTANCE};
        }
        @Override
        public MemberResponse deserialize(Decoder decoder) {
            int seen;
            Member member = null;
            SerialDescriptor descriptor = MemberResponse.$serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean done = false;
            seen = 0;
            while (!done) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case 0: member = (Member) composite.decodeSerializableElement(descriptor, 0, Member.$serializer.INSTANCE, member);
                        seen |= 0x1; break;
                    case -1: done = true; break;
                    default: throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new MemberResponse(seen, member);
        }
        @Override
        public void serialize(Encoder encoder, MemberResponse value) {
            SerialDescriptor descriptor = MemberResponse.$serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, Member.$serializer.INSTANCE, value.member);
            composite.endStructure(descriptor);
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            MemberResponse.$serializer instance = new MemberResponse.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.MemberResponse", instance, 1);
            serialDescriptor.addElement("member", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<MemberResponse> serializer() {
            return MemberResponse.$serializer.INSTANCE;
        }
    }
}
