package com.quatavel.famtrak.core.network.model;

import H5.d_2;
import H5.f_2;

import K5.a_2;

import L5.E_2;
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
 * A field sent as null and a field left out both decode to null, so the two cases look the same
 * after decoding. equals and hashCode also treat them alike.
 */
@d_2
public final class PatchCircleRequest {
    public static final Companion Companion = new Companion();

    public final String name;

    public final Integer retentionDays;

    // Each bit of seen marks a field that was present in the decoded input; absent fields default to null.
    public PatchCircleRequest(int seen, String name, Integer retentionDays) {
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.retentionDays = null;
        } else {
            this.retentionDays = retentionDays;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatchCircleRequest)) {
            return false;
        }
        PatchCircleRequest patchCircleRequest = (PatchCircleRequest) obj;
        return j_2.a(this.name, patchCircleRequest.name) && j_2.a(this.retentionDays, patchCircleRequest.retentionDays);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Null counts as 0 in the hash. For example, a null name with retentionDays 7 gives 0 * 31
        // + 7 = 7.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Integer retentionDays = this.retentionDays;
        return hashCode + (retentionDays != null ? retentionDays.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PatchCircleRequest(name=" + this.name + ", retentionDays=" + this.retentionDays + ")";
    }

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element order here fixes index 0 for name and index 1 for retention_days, and
            // deserialize and serialize use those indices. retentionDays is encoded under the key
            // "retention_days", not the Java field name.
            W_2 generated = new W_2("com.quatavel.famtrak.core.network.model.PatchCircleRequest", INSTANCE, 2);
            generated.m("name", true);
            generated.m("retention_days", true);
            descriptor = generated;
        }

        @Override
        public final PatchCircleRequest deserialize(Decoder decoder) {
            j_2.f(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = decoder.a(descriptor);
            String name = null;
            int running = 1;
            int seen = 0;
            Integer retentionDays = null;
            // The loop ends only when the index is -1. Any index other than 0 or 1 throws f_2
            // instead of being skipped.
            while (running != 0) {
                int index = input.t(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new f_2(index);
                        }
                        retentionDays = (Integer) input.c(descriptor, 1, E_2.a, retentionDays);
                        // Bit 2 stands for retentionDays and bit 1 for name, matching the checks
                        // in the constructor. If only retention_days is present, seen is 2 and
                        // name stays null.
                        seen |= 2;
                        continue;
                    }
                    name = (String) input.c(descriptor, 0, h0_2.a, name);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            input.A(descriptor);
            return new PatchCircleRequest(seen, name, retentionDays);
        }

        public final void serialize(Encoder encoder, PatchCircleRequest value) {
            j_2.f(encoder, "encoder");
            j_2.f(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            s_2 output = encoder.a(descriptor);
            // Null fields are skipped unless the format asks for defaults to be written.
            boolean encodeNameDefault = output.z(descriptor);
            String name = value.name;
            if (encodeNameDefault || name != null) {
                output.v(descriptor, 0, h0_2.a, name);
            }
            boolean encodeRetentionDefault = output.z(descriptor);
            Integer retentionDays = value.retentionDays;
            if (encodeRetentionDefault || retentionDays != null) {
                output.v(descriptor, 1, E_2.a, retentionDays);
            }
            output.y(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PatchCircleRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Both entries use the same wrapping call, in element order, which matches the two
            // nullable fields.
            return new KSerializer[]{J3.c_2.C(h0_2.a), J3.c_2.C(E_2.a)};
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
