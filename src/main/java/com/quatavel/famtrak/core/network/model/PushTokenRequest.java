/*
 * Holds one push token string and moves it to and from a structured format with
 * kotlinx.serialization under the key "token". Callers build it with the one-argument constructor
 * and get the serializer from Companion.serializer(). The nested $serializer walks the encoder or
 * decoder element by element against a one-element descriptor. On reading, it passes the decoded
 * value and a bit mask of the keys it saw to the two-argument constructor, which rejects input
 * that has no "token".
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
public final class PushTokenRequest {

    /**
     * Never null when built through the public constructor, which checks it; the decoding path
     * stores the string that decodeStringElement returned.
     */
    public final String token;

    public static final Companion Companion = new Companion();

    // Used by the serializer; bit 0 of seenMask is set when "token" was read.
    public PushTokenRequest(String token, int seenMask) {
        if (1 == (seenMask & 1)) {
            this.token = token;
        } else {
            // The helper throws MissingFieldException naming each required field whose bit is
            // missing from seenMask, so the throw below is never reached; it only ends the branch
            // so the final field counts as assigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PushTokenRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public PushTokenRequest(String token) {
        // A null argument fails here at once, before the field is set, so hashCode and toString
        // can dereference the token.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushTokenRequest)) {
            return false;
        }
        PushTokenRequest pushTokenRequest = (PushTokenRequest) obj;
        if (!Intrinsics.areEqual(this.token, pushTokenRequest.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the token's own hash, so two requests that equals treats as equal always hash
        // alike.
        return this.token.hashCode();
    }

    public final String toString() {
        return new StringBuilder("PushTokenRequest(token=").append(this.token).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final PushTokenRequest.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            // INSTANCE is assigned before the descriptor is built because the descriptor takes
            // this serializer as its argument; the count 1 must match the number of addElement
            // calls and the length of childSerializers.
            PushTokenRequest.$serializer pushTokenRequest$$serializer = new PushTokenRequest.$serializer();
            INSTANCE = pushTokenRequest$$serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.PushTokenRequest", pushTokenRequest$$serializer, 1);
            // false marks "token" as required, which is why the mask constructor insists on bit 0.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // One serializer per descriptor element, in element order; index 0 is the token
            // string.
            return new KSerializer[]{ StringSerializer.INSTANCE };
        }

        public final PushTokenRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenMask = 0;
            String token = null;
            boolean reading = true;
            while (reading) {
                // Returns the position of the next key, or -1 (DECODE_DONE) once the object ends;
                // any index other than 0 aborts with UnknownFieldException. A repeated "token" key
                // overwrites the earlier value and leaves the mask at 1.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    token = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask = 1;
                } else {
                    reading = false;
                }
            }
            // Must run after the loop and before the object is built so the decoder finishes the
            // structure it opened.
            compositeDecoder.endStructure(descriptor);
            return new PushTokenRequest(token, seenMask);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PushTokenRequest pushTokenRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pushTokenRequest, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Written unconditionally because the field has no default to omit.
            compositeEncoder.encodeStringElement(descriptor, 0, pushTokenRequest.token);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PushTokenRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
