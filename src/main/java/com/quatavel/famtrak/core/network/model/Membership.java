package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A membership in a circle, with the member's role and optional nickname.
 */
@Serializable
public final class Membership {

    public static final Companion Companion = new Companion();

    public final String circleId;

    public final String circleName;

    public final String role;

    /** Optional nickname; null when not set. */
    public final String nickname;

    /**
     * Used by the generated serializer; each bit of {@code seen} marks a field
     * that was present, the others take their defaults.
     */
    public Membership(int seen, String circleId, String circleName, String role, String nickname) {
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.circleId = circleId;
        this.circleName = (seen & 0x2) == 0 ? "" : circleName;
        this.role = (seen & 0x4) == 0 ? "member" : role;
        this.nickname = (seen & 0x8) == 0 ? null : nickname;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Membership)) return false;
        final Membership other = (Membership) o;
        if (!this.circleId.equals(other.circleId)) return false;
        if (!this.circleName.equals(other.circleName)) return false;
        if (!this.role.equals(other.role)) return false;
        if (!java.util.Objects.equals(this.nickname, other.nickname)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = this.circleId.hashCode();
        h = h * 31 + this.circleName.hashCode();
        h = h * 31 + this.role.hashCode();
        h = h * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "Membership("
                + "circleId=" + this.circleId + ", "
                + "circleName=" + this.circleName + ", "
                + "role=" + this.role + ", "
                + "nickname=" + this.nickname
                + ")";
    }

    public static final class $serializer implements GeneratedSerializer<Membership> {
        public static final Membership.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }
        @Override
        public Membership deserialize(Decoder decoder) {
            int seen;
            String circleId = null;
            String circleName = null;
            String role = null;
            String nickname = null;
            SerialDescriptor descriptor = Membership.$serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean done = false;
            seen = 0;
            while (!done) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case 0: circleId = composite.decodeStringElement(descriptor, 0);
                        seen |= 0x1; break;
                    case 1: circleName = composite.decodeStringElement(descriptor, 1);
                        seen |= 0x2; break;
                    case 2: role = composite.decodeStringElement(descriptor, 2);
                        seen |= 0x4; break;
                    case 3: nickname = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, nickname);
                        seen |= 0x8; break;
                    case -1: done = true; break;
                    default: throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new Membership(seen, circleId, circleName, role, nickname);
        }
        @Override
        public void serialize(Encoder encoder, Membership value) {
            SerialDescriptor descriptor = Membership.$serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.circleId);
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !value.circleName.equals("")) {
                composite.encodeStringElement(descriptor, 1, value.circleName);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !value.role.equals("member")) {
                composite.encodeStringElement(descriptor, 2, value.role);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.nickname != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.nickname);
            }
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
            Membership.$serializer instance = new Membership.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.Membership", instance, 4);
            serialDescriptor.addElement("circle_id", false);
            serialDescriptor.addElement("circle_name", true);
            serialDescriptor.addElement("role", true);
            serialDescriptor.addElement("nickname", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<Membership> serializer() {
            return Membership.$serializer.INSTANCE;
        }
    }
}
