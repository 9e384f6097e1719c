/*
 * Carries two token strings, an access lifetime value, a User and a list of Membership entries,
 * and converts them to and from a kotlinx.serialization format through the nested $serializer.
 * Decoding reads elements in any order and sets one bit per key it sees. The mask constructor then
 * throws a missing-field exception unless access_token, refresh_token and user were all present.
 * An absent access_expires_in becomes 86400 and an absent memberships becomes an empty list.
 * Encoding always writes the three required elements and writes the two optional ones only when
 * they differ from those defaults or the format asks for defaults.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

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
public final class AuthResponse {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 4 is filled, with a list serializer built on Membership's serializer in the static
     * block; childSerializers, deserialize and serialize all read it from here.
     */
    public static final KSerializer[] fieldSerializers;
    public final String accessToken;
    public final long accessExpiresIn;
    public final List<Membership> memberships;
    public final String refreshToken;
    public final User user;

    static {
        Membership.$serializer membershipSerializer = Membership.$serializer.INSTANCE;
        fieldSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(membershipSerializer)};
    }

    // seen has one bit per property that was present in the input
    public AuthResponse(int seen, String accessToken, String refreshToken, long accessExpiresIn, User user, List memberships) {
        // 11 is 1|2|8, the three required keys; for example a body with both tokens and the expiry
        // but no user gives seen = 7, 7 & 11 = 3, and the helper throws, naming the missing
        // element from the descriptor.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        if ((seen & 4) == 0) {
            // Default used when access_expires_in is absent; serialize compares against the same
            // 86400, so the two must change together.
            this.accessExpiresIn = 86400L;
        } else {
            this.accessExpiresIn = accessExpiresIn;
        }
        this.user = user;
        if ((seen & 16) == 0) {
            // An absent memberships key becomes the shared empty list, which serialize then
            // recognises by equality and omits.
            this.memberships = EmptyList.INSTANCE;
        } else {
            this.memberships = memberships;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        if (!Intrinsics.areEqual(this.accessToken, authResponse.accessToken) || !Intrinsics.areEqual(this.refreshToken, authResponse.refreshToken) || this.accessExpiresIn != authResponse.accessExpiresIn || !Intrinsics.areEqual(this.user, authResponse.user) || !Intrinsics.areEqual(this.memberships, authResponse.memberships)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds accessToken, refreshToken, the long hash of accessExpiresIn, user and memberships
        // with multiplier 31 in that order, the same properties equals checks.
        return this.memberships.hashCode() + ((this.user.hashCode() + ((this.accessToken.hashCode() * 31 + this.refreshToken.hashCode()) * 31 + Long.hashCode(this.accessExpiresIn)) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "AuthResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", accessExpiresIn=" + this.accessExpiresIn + ", user=" + this.user + ", memberships=" + this.memberships + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor generatedSerializableClassDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.AuthResponse", INSTANCE, 5);
            // false marks access_token, refresh_token and user as required, matching the 11 mask;
            // true marks the two keys that have defaults.
            generatedSerializableClassDescriptor.addElement("access_token", false);
            generatedSerializableClassDescriptor.addElement("refresh_token", false);
            generatedSerializableClassDescriptor.addElement("access_expires_in", true);
            generatedSerializableClassDescriptor.addElement("user", false);
            generatedSerializableClassDescriptor.addElement("memberships", true);
            descriptor = generatedSerializableClassDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, User.$serializer.INSTANCE, fieldSerializers[4]};
        }

        @Override
        public final AuthResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = fieldSerializers;
            int seen = 0;
            String accessToken = null;
            boolean decoding = true;
            String refreshToken = null;
            User user = null;
            List memberships = null;
            long accessExpiresIn = 0;
            while (decoding) {
                // Indices come in input order, -1 ends the loop, and an index above 4 throws
                // UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    accessToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    refreshToken = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    accessExpiresIn = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    // User is decoded as a nested structure with its own serializer, and the value
                    // decoded so far is passed as the previous value.
                    user = (User) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, User.$serializer.INSTANCE, user);
                    seen |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    memberships = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, serializers[4], memberships);
                    seen |= 16;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The missing-field check runs in this constructor after endStructure, so a missing
            // key is reported only once the whole object has been read.
            return new AuthResponse(seen, accessToken, refreshToken, accessExpiresIn, user, memberships);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, AuthResponse authResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The required elements are written unconditionally, since decoding rejects output
            // that lacks them.
            beginStructure.encodeStringElement(serialDescriptor, 0, authResponse.accessToken);
            beginStructure.encodeStringElement(serialDescriptor, 1, authResponse.refreshToken);
            // The expiry is skipped when it equals 86400 unless the format asks for defaults, so a
            // value of 86400 comes back through the constructor default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || authResponse.accessExpiresIn != 86400) {
                beginStructure.encodeLongElement(serialDescriptor, 2, authResponse.accessExpiresIn);
            }
            beginStructure.encodeSerializableElement(serialDescriptor, 3, User.$serializer.INSTANCE, authResponse.user);
            // Compared by list equality with the empty list, so any empty memberships list, not
            // only the shared instance, is omitted.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(authResponse.memberships, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], authResponse.memberships);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AuthResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer<AuthResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
