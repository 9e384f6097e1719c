/*
 * Carries one refresh token and maps the Java field refreshToken to the serial key "refresh_token"
 * for kotlinx.serialization. Code builds it with the one-argument constructor, which refuses null.
 * The $serializer reached through Companion.serializer() reads it by looping over keys and
 * recording in a bit mask whether the key appeared. The two-argument constructor accepts that mask
 * and raises a missing-field error when bit 0 is clear. Writing emits the single string element
 * between beginStructure and endStructure.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RefreshRequest {

    /**
     * Kept under a different serial name, so encoded data uses "refresh_token" while equals,
     * hashCode and toString use this field.
     */
    public final String refreshToken;

    public static final Companion Companion = new Companion();

    // Used by the serializer; bit 0 of seenMask is set when "refresh_token" was read.
    public RefreshRequest(String refreshToken, int seenMask) {
        if (1 == (seenMask & 1)) {
            this.refreshToken = refreshToken;
        } else {
            // Raises MissingFieldException listing "refresh_token" as absent, so a body that lacks
            // the key, such as {}, fails here and not later as a null token; the throw below is
            // never reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RefreshRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public RefreshRequest(String refreshToken) {
        // Null is rejected before assignment; hashCode relies on the field being non-null.
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshRequest)) {
            return false;
        }
        RefreshRequest refreshRequest = (RefreshRequest) obj;
        if (!Intrinsics.areEqual(this.refreshToken, refreshRequest.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only this field, so equal requests always share a hash.
        return this.refreshToken.hashCode();
    }

    public final String toString() {
        return new StringBuilder("RefreshRequest(refreshToken=").append(this.refreshToken).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final RefreshRequest.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            RefreshRequest.$serializer refreshRequest$$serializer = new RefreshRequest.$serializer();
            INSTANCE = refreshRequest$$serializer;
            // INSTANCE must be assigned before this line, because the descriptor is constructed
            // with the serializer; the 1 is the element count and must agree with addElement and
            // childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.RefreshRequest", refreshRequest$$serializer, 1);
            // The serial name here is what decoders match keys against; a body keyed
            // "refreshToken" is not index 0 and ends in UnknownFieldException or the decoder's own
            // unknown-key handling.
            pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // The entry at index 0 must be the serializer for element 0, a plain string.
            return new KSerializer[]{ StringSerializer.INSTANCE };
        }

        public final RefreshRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenMask = 0;
            String refreshToken = null;
            boolean reading = true;
            while (reading) {
                // Loops until the decoder reports -1; a duplicate key simply replaces the earlier
                // string.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    refreshToken = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask = 1;
                } else {
                    reading = false;
                }
            }
            // Called after the loop so the closing of the object is consumed before construction
            // can throw a missing-field error.
            compositeDecoder.endStructure(descriptor);
            return new RefreshRequest(refreshToken, seenMask);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RefreshRequest refreshRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(refreshRequest, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // No default exists, so the token is written on every call.
            compositeEncoder.encodeStringElement(descriptor, 0, refreshRequest.refreshToken);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RefreshRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer<RefreshRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
