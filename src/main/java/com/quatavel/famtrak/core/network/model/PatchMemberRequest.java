package com.quatavel.famtrak.core.network.model;

import H5.d_2;
import H5.f_2;

import K5.a_2;

import L5.U_2;
import L5.W_2;
import L5.h0_2;
import L5.z_2;

import N5.s_2;

import Y4.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m5.j_2;

/**
 * Both fields are optional and nullable. A field sent as null and a field left out give the same
 * object after decoding.
 */
@d_2
public final class PatchMemberRequest {
    public static final Companion Companion = new Companion();

    public final String nickname;

    public final String role;

    // Each bit of seen marks a field that was present in the decoded input; absent fields default to null.
    public PatchMemberRequest(int seen, String role, String nickname) {
        // The parameters follow element order (role is index 0, nickname is index 1), not field
        // declaration order, where nickname comes first. Swapping them would mix up the two
        // strings.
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
        return j_2.a(this.role, patchMemberRequest.role) && j_2.a(this.nickname, patchMemberRequest.nickname);
    }

    @Override
    public final int hashCode() {
        String role = this.role;
        // Role is hashed first and multiplied by 31. With both fields null the hash is 0.
        int hashCode = (role == null ? 0 : role.hashCode()) * 31;
        String nickname = this.nickname;
        return hashCode + (nickname != null ? nickname.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PatchMemberRequest(role=" + this.role + ", nickname=" + this.nickname + ")";
    }

    /**
     * This constructor always leaves nickname null, so serialize omits nickname unless defaults
     * are written. A null role is omitted under the same condition.
     */
    public PatchMemberRequest(String role) {
        this.role = role;
        this.nickname = null;
    }

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            W_2 generated = new W_2("com.quatavel.famtrak.core.network.model.PatchMemberRequest", INSTANCE, 2);
            // This order fixes role at index 0 and nickname at index 1, and deserialize, serialize
            // and the constructor's bits all depend on it.
            generated.m("role", true);
            generated.m("nickname", true);
            descriptor = generated;
        }

        @Override
        public final PatchMemberRequest deserialize(Decoder decoder) {
            j_2.f(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = decoder.a(descriptor);
            String role = null;
            int running = 1;
            int seen = 0;
            String nickname = null;
            while (running != 0) {
                int index = input.t(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new f_2(index);
                        }
                        nickname = (String) input.c(descriptor, 1, h0_2.a, nickname);
                        // Bit 1 is role and bit 2 is nickname. When both are present, seen is 3.
                        seen |= 2;
                        continue;
                    }
                    role = (String) input.c(descriptor, 0, h0_2.a, role);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            input.A(descriptor);
            return new PatchMemberRequest(seen, role, nickname);
        }

        public final void serialize(Encoder encoder, PatchMemberRequest value) {
            j_2.f(encoder, "encoder");
            j_2.f(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            s_2 output = encoder.a(descriptor);
            // Null fields are skipped unless the format asks for defaults to be written.
            boolean encodeRoleDefault = output.z(descriptor);
            String role = value.role;
            if (encodeRoleDefault || role != null) {
                output.v(descriptor, 0, h0_2.a, role);
            }
            boolean encodeNicknameDefault = output.z(descriptor);
            String nickname = value.nickname;
            if (encodeNicknameDefault || nickname != null) {
                output.v(descriptor, 1, h0_2.a, nickname);
            }
            output.y(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PatchMemberRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer instance is reused for both elements, each wrapped the same way to
            // match its nullable field.
            h0_2 stringSerializer = h0_2.a;
            return new KSerializer[]{J3.c_2.C(stringSerializer), J3.c_2.C(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
