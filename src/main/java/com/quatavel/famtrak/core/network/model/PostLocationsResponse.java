/*
 * Models a response made of two counts, accepted and rejected, plus three optional strings read
 * from server_time, cadence_hint and live_until. Every element is optional: deserialize records
 * each key it finds as a mask bit, and the constructor fills 0 or null for the rest, so an empty
 * object decodes to accepted = 0, rejected = 0 and three nulls. serialize mirrors this by omitting
 * zeros and nulls unless the encoder asks for defaults, so a decoded value re-encodes to an equal
 * one. The class declares only the mask-taking constructor.
 */
package com.quatavel.famtrak.core.network.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;




@Serializable
public final class PostLocationsResponse {

    public static final Companion Companion = new Companion();
    /**
     * The three strings are nullable and default to null; the two counts are primitives that
     * default to 0, so an explicit 0 and a missing key decode to the same value.
     */
    public final String cadenceHint;
    public final String liveUntil;
    public final int accepted;
    public final String serverTime;
    public final int rejected;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public PostLocationsResponse(int seen, int accepted, int rejected, String serverTime, String cadenceHint, String liveUntil) {
        // Bit i matches descriptor index i: 1 accepted, 2 rejected, 4 server_time, 8 cadence_hint
        // and 16 live_until. No bit is required, so there is no missing-field check. For example,
        // seen = 3 with accepted 5 and rejected 1 keeps both counts and leaves all three strings
        // null.
        if ((seen & 1) == 0) {
            this.accepted = 0;
        } else {
            this.accepted = accepted;
        }
        if ((seen & 2) == 0) {
            this.rejected = 0;
        } else {
            this.rejected = rejected;
        }
        if ((seen & 4) == 0) {
            this.serverTime = null;
        } else {
            this.serverTime = serverTime;
        }
        if ((seen & 8) == 0) {
            this.cadenceHint = null;
        } else {
            this.cadenceHint = cadenceHint;
        }
        if ((seen & 16) == 0) {
            this.liveUntil = null;
        } else {
            this.liveUntil = liveUntil;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostLocationsResponse)) {
            return false;
        }
        PostLocationsResponse postLocationsResponse = (PostLocationsResponse) obj;
        // Compares the counts with == and the strings null-safely through Intrinsics.areEqual.
        if (this.accepted != postLocationsResponse.accepted || this.rejected != postLocationsResponse.rejected || !Intrinsics.areEqual(this.serverTime, postLocationsResponse.serverTime) || !Intrinsics.areEqual(this.cadenceHint, postLocationsResponse.cadenceHint) || !Intrinsics.areEqual(this.liveUntil, postLocationsResponse.liveUntil)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals; a null string
        // contributes 0.
        int result = Integer.hashCode(this.accepted) * 31;
        int hashCode = (result + Integer.hashCode(this.rejected)) * 31;
        String str = this.serverTime;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cadenceHint;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.liveUntil;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use the field names rather than the snake_case keys, and null strings print as
        // "null".
        return new StringBuilder("PostLocationsResponse(accepted=").append(this.accepted).append(", rejected=").append(this.rejected).append(", serverTime=").append(this.serverTime).append(", cadenceHint=").append(this.cadenceHint).append(", liveUntil=").append(this.liveUntil).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Five elements, all marked optional with true; their order fixes indices 0–4, which
            // are shared by the mask bits and by childSerializers().
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.PostLocationsResponse", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("accepted", true);
            pluginGeneratedSerialDescriptor.addElement("rejected", true);
            pluginGeneratedSerialDescriptor.addElement("server_time", true);
            pluginGeneratedSerialDescriptor.addElement("cadence_hint", true);
            pluginGeneratedSerialDescriptor.addElement("live_until", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final PostLocationsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            // Locals start at the same values the constructor falls back to, so a key that never
            // appears gives the same result either way.
            int accepted = 0;
            int rejected = 0;
            String serverTime = null;
            String cadenceHint = null;
            String liveUntil = null;
            while (reading) {
                // -1 ends the loop, indices 0 and 1 read ints, 2 to 4 read nullable strings, and
                // any other index throws UnknownFieldException.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    accepted = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    rejected = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // An explicit null still sets the bit but leaves the field null, which is the
                    // same result as an absent key.
                    serverTime = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, serverTime);
                    seen |= 4;
                } else if (index == 3) {
                    cadenceHint = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, cadenceHint);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    liveUntil = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, liveUntil);
                    seen |= 16;
                }
            }
            // Closes the structure before construction; since no field is required, construction
            // cannot fail on presence.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new PostLocationsResponse(seen, accepted, rejected, serverTime, cadenceHint, liveUntil);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PostLocationsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Fields are written only when they differ from their defaults or defaults are encoded
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.accepted != 0) {
                compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, value.accepted);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.rejected != 0) {
                compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, value.rejected);
            }
            // A null string is skipped unless defaults are requested, in which case an explicit
            // null is written for it.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.serverTime != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.serverTime);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.cadenceHint != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.cadenceHint);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.liveUntil != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.liveUntil);
            }
            // Closes the structure opened by beginStructure.
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge required by the interface; a value of any other type fails the cast.
            serialize(encoder, (PostLocationsResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = IntSerializer.INSTANCE;
            KSerializer kSerializer2 = StringSerializer.INSTANCE;
            // The order matches the descriptor: the plain int serializer twice, then the string
            // serializer wrapped as nullable three times, once per optional string.
            return new KSerializer[]{kSerializer, kSerializer, BuiltinSerializersKt.getNullable(kSerializer2), BuiltinSerializersKt.getNullable(kSerializer2), BuiltinSerializersKt.getNullable(kSerializer2)};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the singleton serializer used for both decoding and encoding.
            return $serializer.INSTANCE;
        }
    }
}
