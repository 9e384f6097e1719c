/*
 * Holds an access string, a refresh string and a long named accessExpiresAt, and converts them to
 * and from serialized form through kotlinx.serialization. All three elements are required. The
 * deserializer records seen elements in a bit mask, and the mask-taking constructor rejects the
 * input unless all three bits are set. serialize always writes all three values. The companion
 * hands out the single serializer instance.
 */
package com.quatavel.famtrak.core.storage;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TokenBlob {

    public static final Companion Companion = new Companion();

    public final String access;

    public final String refresh;
    public final long accessExpiresAt;

    /** The name TokenAuthenticator reads the refresh token under. */
    public String getRefreshToken() {
        return this.refresh;
    }

    /**
     * Rejects a null access or refresh with an exception; accessExpiresAt is stored as given, with
     * no range check.
     */
    public TokenBlob(String access, String refresh, long accessExpiresAt) {
        Intrinsics.checkNotNullParameter(access, "access");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        this.access = access;
        this.refresh = refresh;
        this.accessExpiresAt = accessExpiresAt;
    }

    /**
     * The deserializer calls this. seen1 carries bit 0 for access, bit 1 for refresh and bit 2 for
     * accessExpiresAt, and 7 means all three are present. If any is missing, for example seen1 = 3
     * when accessExpiresAt was absent, a missing-field exception naming the absent elements is
     * thrown and no object is built.
     */
    public TokenBlob(int seen1, String access, String refresh, long accessExpiresAt) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.access = access;
        this.refresh = refresh;
        this.accessExpiresAt = accessExpiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenBlob)) {
            return false;
        }
        TokenBlob tokenBlob = (TokenBlob) other;
        if (!Intrinsics.areEqual(this.access, tokenBlob.access)) {
            return false;
        }
        return Intrinsics.areEqual(this.refresh, tokenBlob.refresh) && this.accessExpiresAt == tokenBlob.accessExpiresAt;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier chain over access, refresh and accessExpiresAt, with the
        // long's hash added last, and it covers the same three fields equals compares.
        return Long.hashCode(this.accessExpiresAt) + (this.access.hashCode() * 31 + this.refresh.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "TokenBlob(access=" + this.access + ", refresh=" + this.refresh + ", accessExpiresAt=" + this.accessExpiresAt + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer tokenBlobSerializer = new $serializer();
            INSTANCE = tokenBlobSerializer;
            PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.storage.TokenBlob", tokenBlobSerializer, 3);
            // Passing false marks each element as required, which the seen-mask check in the
            // constructor enforces.
            classDescriptorBuilder.addElement("access", false);
            classDescriptorBuilder.addElement("refresh", false);
            classDescriptorBuilder.addElement("accessExpiresAt", false);
            descriptor = classDescriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public final TokenBlob deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // These are placeholders for unseen elements. They never reach a built object, because
            // the constructor throws unless all three bits are set.
            long accessExpiresAt = 0L;
            String access = null;
            int seen = 0;
            String refresh = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; indices 0 to 2 map to fields, and any other index throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index == 0) {
                        access = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        refresh = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        accessExpiresAt = input.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            // Finishes the object in the decoder before the constructor checks the mask.
            input.endStructure(serialDescriptor);
            return new TokenBlob(seen, access, refresh, accessExpiresAt);
        }

        public final void serialize(Encoder encoder, TokenBlob value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Nothing is skipped as a default here: all three elements are written every time,
            // since each is required when decoding.
            output.encodeStringElement(serialDescriptor, 0, value.access);
            output.encodeStringElement(serialDescriptor, 1, value.refresh);
            output.encodeLongElement(serialDescriptor, 2, value.accessExpiresAt);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the bridge for the untyped serializer interface; the cast fails for anything
            // that is not a TokenBlob.
            serialize(encoder, (TokenBlob) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
