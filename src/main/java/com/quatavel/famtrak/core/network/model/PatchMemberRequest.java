/*
 * Holds an optional role and an optional nickname, and converts them through
 * kotlinx.serialization. The serializer maps "role" to index 0 and "nickname" to index 1. Decoding
 * fills locals and a presence bit set, which the bit-set constructor turns into fields, with null
 * for anything absent. Encoding skips null fields unless the format asks for defaults. A second
 * constructor builds a role-only request, so that request serializes with just the role.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PatchMemberRequest {
    public static final Companion Companion = new Companion();

    /**
     * Declared before role, but its serial index is 1, not 0.
     */
    public final String nickname;

    public final String role;

    // Each bit of seen marks a field that was present in the decoded input; absent fields default to null.
    public PatchMemberRequest(int seen, String role, String nickname) {
        // Bit 1 belongs to role and bit 2 to nickname. The constructor parameters are ordered role
        // then nickname, even though the fields are declared in the other order.
        if ((seen & 1) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((seen & 2) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatchMemberRequest)) {
            return false;
        }
        PatchMemberRequest patchMemberRequest = (PatchMemberRequest) obj;
        // Null-tolerant comparison of both fields, role first.
        return Intrinsics.areEqual(this.role, patchMemberRequest.role) && Intrinsics.areEqual(this.nickname, patchMemberRequest.nickname);
    }

    @Override
    public final int hashCode() {
        String role = this.role;
        // Example: role null and nickname null give 0 * 31 + 0 = 0.
        int hashCode = (role == null ? 0 : role.hashCode()) * 31;
        String nickname = this.nickname;
        return hashCode + (nickname != null ? nickname.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints role first, following serial order rather than declaration order.
        return "PatchMemberRequest(role=" + this.role + ", nickname=" + this.nickname + ")";
    }

    /**
     * Convenience constructor that leaves nickname null. When encoded without defaults, only the
     * role element is written.
     */
    public PatchMemberRequest(String role) {
        this.role = role;
        this.nickname = null;
    }

    /**
     * One shared instance whose descriptor is fixed when the class loads.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.PatchMemberRequest", INSTANCE, 2);
            // Both elements are optional, and their order here sets role = 0 and nickname = 1.
            generated.addElement("role", true);
            generated.addElement("nickname", true);
            descriptor = generated;
        }

        @Override
        public final PatchMemberRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String role = null;
            int running = 1;
            int seen = 0;
            String nickname = null;
            while (running != 0) {
                // Loops until -1; indexes other than 0 and 1 throw UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Nullable read, so an explicit null nickname is accepted. Bit 2 is set
                        // either way.
                        nickname = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nickname);
                        seen |= 2;
                        continue;
                    }
                    // Same rule for role at index 0 with bit 1.
                    role = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, role);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            input.endStructure(descriptor);
            // Passes role and nickname in the order the bit-set constructor expects, matching bits
            // 1 and 2.
            return new PatchMemberRequest(seen, role, nickname);
        }

        public final void serialize(Encoder encoder, PatchMemberRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null fields are skipped unless the format asks for defaults to be written.
            boolean encodeRoleDefault = output.shouldEncodeElementDefault(descriptor, 0);
            String role = value.role;
            // Example: a request built with only a role writes element 0, and element 1 is skipped
            // because nickname is null.
            if (encodeRoleDefault || role != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, role);
            }
            boolean encodeNicknameDefault = output.shouldEncodeElementDefault(descriptor, 1);
            String nickname = value.nickname;
            if (encodeNicknameDefault || nickname != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nickname);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; another type fails the cast.
            serialize(encoder, (PatchMemberRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer reused, wrapped as nullable for both indexes in order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
