package com.quatavel.famtrak.core.network.model;

import C.V_2;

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
 * displayName is the only element and has no default, so every decoded instance went through the
 * required check.
 */
@d_2
public final class PatchMeRequest {
    public static final Companion Companion = new Companion();

    public final String displayName;

    // The display name is required; a missing bit in seen fails decoding.
    public PatchMeRequest(String displayName, int seen) {
        // If U_2.h returns, throw null raises a NullPointerException. So this constructor never
        // finishes when bit 1 of seen is clear.
        if (1 != (seen & 1)) {
            U_2.h(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatchMeRequest)) {
            return false;
        }
        return j_2.a(this.displayName, ((PatchMeRequest) obj).displayName);
    }

    @Override
    public final int hashCode() {
        // This dereferences displayName without a null check, so instances built here need a
        // non-null name.
        return this.displayName.hashCode();
    }

    @Override
    public final String toString() {
        return V_2.j(new StringBuilder("PatchMeRequest(displayName="), this.displayName, ")");
    }

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            W_2 generated = new W_2("com.quatavel.famtrak.core.network.model.PatchMeRequest", INSTANCE, 1);
            // The encoded key is "display_name". This is the one element in the file passed false,
            // which lines up with the constructor requiring it.
            generated.m("display_name", false);
            descriptor = generated;
        }

        @Override
        public final PatchMeRequest deserialize(Decoder decoder) {
            j_2.f(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = decoder.a(descriptor);
            String displayName = null;
            int running = 1;
            int seen = 0;
            while (running != 0) {
                int index = input.t(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new f_2(index);
                    }
                    displayName = input.l(descriptor, 0);
                    // seen is assigned rather than OR-ed because there is only one element, and a
                    // repeated element leaves it at 1.
                    seen = 1;
                    continue;
                }
                running = 0;
            }
            input.A(descriptor);
            return new PatchMeRequest(displayName, seen);
        }

        public final void serialize(Encoder encoder, PatchMeRequest value) {
            j_2.f(encoder, "encoder");
            j_2.f(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            s_2 output = encoder.a(descriptor);
            // The name is written every time with no default check, since decoding can never leave
            // it out.
            output.x(descriptor, 0, value.displayName);
            output.y(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PatchMeRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{h0_2.a};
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
