/*
 * Models one member entry with eleven fields and snake_case wire names, and converts it to and
 * from any kotlinx.serialization format. Decoding runs through $serializer.deserialize, which
 * collects each element it meets along with a bitmask of which ones appeared. It then hands both
 * to the public constructor, which fills absent elements with defaults and rejects input lacking
 * user_id. serialize always writes user_id, and writes each other element only when it differs
 * from that same default or the format asks for defaults. equals, hashCode and toString cover all
 * eleven fields.
 */
package com.quatavel.famtrak.core.network.model;



import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Member {
    /**
     * Lets callers reach the serializer through Member.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * When their elements are absent, the nullable wrapper fields become null, while displayName,
     * role and sharingEnabled become "", "member" and true; userId has no default.
     */
    public final Integer batteryPct;
    public final Boolean charging;
    public final String displayName;
    public final Boolean guardianMode;
    public final String lastSeenAt;
    public final Boolean locationEnabled;
    public final String nickname;
    public final String photoUrl;
    public final boolean sharingEnabled;
    public final String role;
    public final String userId;

    public static final class $serializer implements GeneratedSerializer {
        /**
         * This single instance is shared by Companion.serializer and by the constructor's
         * missing-field error path.
         */
        public static final $serializer INSTANCE;
        public static final int $stable;
        /**
         * Built once in the static block; the element indices 0 to 10 used by every decode and
         * encode call follow the order of the addElement calls.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the class's full name, and the element count 11 must equal the
            // number of addElement calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.Member", serializer, 11);
            // The second argument marks the element optional, so user_id is the only required
            // element and input without it fails in the constructor.
            generatedDescriptor.addElement("user_id", false);
            generatedDescriptor.addElement("display_name", true);
            generatedDescriptor.addElement("photo_url", true);
            generatedDescriptor.addElement("role", true);
            generatedDescriptor.addElement("nickname", true);
            generatedDescriptor.addElement("sharing_enabled", true);
            generatedDescriptor.addElement("last_seen_at", true);
            generatedDescriptor.addElement("battery_pct", true);
            generatedDescriptor.addElement("charging", true);
            generatedDescriptor.addElement("location_enabled", true);
            generatedDescriptor.addElement("guardian_mode", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor index order: elements 0, 1 and 3 use
         * plain strings and element 5 a plain boolean, while the wrappers on 2, 4 and 6 to 10 let
         * those elements carry null; reordering this array would mismatch elements.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullablePhotoUrl = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableNickname = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, nullablePhotoUrl, stringSerializer, nullableNickname, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Member has no type parameters, so there are no type-argument serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the decoder yields them, keeps each decoded value in a
         * local, and records presence in a bitmask so the constructor can tell an absent element
         * from one that was present with a null value.
         */
        @Override
        public final Member deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Element n sets bit 1 shifted left by n, so element 7 (battery_pct) sets 128 and
            // element 10 sets 1024.
            int seen = 0;
            Boolean charging = null;
            String nickname = null;
            String photoUrl = null;
            String userId = null;
            String role = null;
            String displayName = null;
            String lastSeenAt = null;
            Boolean guardianMode = null;
            Integer batteryPct = null;
            Boolean locationEnabled = null;
            // This false is only a placeholder: if bit 32 is never set, the constructor ignores it
            // and uses true.
            boolean sharingEnabled = false;
            while (reading) {
                // Returns -1 once the structure has no more elements, which ends the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        displayName = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current value is passed as the previous one; if the same key appears
                        // twice, the later value replaces it and the bit simply stays set.
                        photoUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, photoUrl);
                        seen |= 4;
                        break;
                    case 3:
                        role = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        nickname = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, nickname);
                        seen |= 16;
                        break;
                    case 5:
                        sharingEnabled = composite.decodeBooleanElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        lastSeenAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, lastSeenAt);
                        seen |= 64;
                        break;
                    case 7:
                        batteryPct = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, batteryPct);
                        seen |= 128;
                        break;
                    case 8:
                        charging = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, charging);
                        seen |= 256;
                        break;
                    case 9:
                        locationEnabled = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, locationEnabled);
                        seen |= 512;
                        break;
                    case 10:
                        guardianMode = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, guardianMode);
                        seen |= 1024;
                        break;
                    // Any index outside 0 to 10 is rejected rather than skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the decoder finishes the object even
            // if the constructor then throws for a missing user_id.
            composite.endStructure(serialDescriptor);
            // Example: input holding only user_id "u1" and battery_pct 80 gives seen = 1 | 128 =
            // 129, so the result keeps those two values and has displayName "", role "member",
            // sharingEnabled true and the rest null.
            return new Member(seen, userId, displayName, photoUrl, role, nickname, sharingEnabled, lastSeenAt, batteryPct, charging, locationEnabled, guardianMode);
        }

        /**
         * Writes the elements in index order, comparing each one against the same default the
         * constructor assigns, so a value omitted here decodes back to an equal Member.
         */
        public final void serialize(Encoder encoder, Member member) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(member, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // user_id has no default, so it is written unconditionally.
            composite.encodeStringElement(serialDescriptor, 0, member.userId);
            // Elements still holding their default values are skipped unless the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(member.displayName, "")) {
                composite.encodeStringElement(serialDescriptor, 1, member.displayName);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || member.photoUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, member.photoUrl);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(member.role, "member")) {
                composite.encodeStringElement(serialDescriptor, 3, member.role);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || member.nickname != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, member.nickname);
            }
            // The default is true, so without encodeDefaults this key appears only when sharing is
            // off; an omitted key decodes back to true.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !member.sharingEnabled) {
                composite.encodeBooleanElement(serialDescriptor, 5, member.sharingEnabled);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || member.lastSeenAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, member.lastSeenAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || member.batteryPct != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, member.batteryPct);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || member.charging != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, member.charging);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || member.locationEnabled != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, member.locationEnabled);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || member.guardianMode != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, member.guardianMode);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * Entry point taking the untyped value; it casts to Member, so any other type fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Member) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than creating a serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Receives the raw decoded values plus the presence mask from deserialize; an argument whose
     * bit is clear is discarded in favour of the default.
     */
    public Member(int seen, String userId, String displayName, String photoUrl, String role, String nickname, boolean sharingEnabled, String lastSeenAt, Integer batteryPct, Boolean charging, Boolean locationEnabled, Boolean guardianMode) {
        // Bit n of seen is set when element n was present in the input; absent elements take their defaults.
        if (1 == (seen & 1)) {
            this.userId = userId;
        } else {
            // Raises a missing-field exception built from the mask and descriptor, so no Member is
            // built when bit 1 is clear.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 2) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen & 4) == 0) {
            this.photoUrl = null;
        } else {
            this.photoUrl = photoUrl;
        }
        if ((seen & 8) == 0) {
            this.role = "member";
        } else {
            this.role = role;
        }
        if ((seen & 16) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seen & 32) == 0) {
            // This mirrors serialize, which omits sharing_enabled only when it is true, so a round
            // trip keeps the value.
            this.sharingEnabled = true;
        } else {
            this.sharingEnabled = sharingEnabled;
        }
        if ((seen & 64) == 0) {
            this.lastSeenAt = null;
        } else {
            this.lastSeenAt = lastSeenAt;
        }
        if ((seen & 128) == 0) {
            this.batteryPct = null;
        } else {
            this.batteryPct = batteryPct;
        }
        if ((seen & 256) == 0) {
            this.charging = null;
        } else {
            this.charging = charging;
        }
        if ((seen & 512) == 0) {
            this.locationEnabled = null;
        } else {
            this.locationEnabled = locationEnabled;
        }
        if ((seen & 1024) == 0) {
            this.guardianMode = null;
        } else {
            this.guardianMode = guardianMode;
        }
    }

    /**
     * Compares all eleven fields with null-safe equality; sharingEnabled is compared as a
     * primitive.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Member)) {
            return false;
        }
        Member member = (Member) o;
        if (!Intrinsics.areEqual(this.userId, member.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, member.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, member.photoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, member.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, member.nickname)) {
            return false;
        }
        if (this.sharingEnabled != member.sharingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeenAt, member.lastSeenAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batteryPct, member.batteryPct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.charging, member.charging)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationEnabled, member.locationEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guardianMode, member.guardianMode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 between steps, so
     * members that are equal hash alike.
     */
    @Override
    public final int hashCode() {
        // userId, displayName and role are dereferenced directly; the nullable fields below add 0
        // when null, and int overflow simply wraps.
        int hash = (this.userId.hashCode() * 31 + this.displayName.hashCode()) * 31;
        String photoUrl = this.photoUrl;
        int hashWithRole = ((hash + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31 + this.role.hashCode()) * 31;
        String nickname = this.nickname;
        int hashWithSharing = ((hashWithRole + (nickname == null ? 0 : nickname.hashCode())) * 31 + Boolean.hashCode(this.sharingEnabled)) * 31;
        String lastSeenAt = this.lastSeenAt;
        int hashWithLastSeen = (hashWithSharing + (lastSeenAt == null ? 0 : lastSeenAt.hashCode())) * 31;
        Integer batteryPct = this.batteryPct;
        int hashWithBattery = (hashWithLastSeen + (batteryPct == null ? 0 : batteryPct.hashCode())) * 31;
        Boolean charging = this.charging;
        int hashWithCharging = (hashWithBattery + (charging == null ? 0 : charging.hashCode())) * 31;
        Boolean locationEnabled = this.locationEnabled;
        int hashWithLocation = (hashWithCharging + (locationEnabled == null ? 0 : locationEnabled.hashCode())) * 31;
        Boolean guardianMode = this.guardianMode;
        return hashWithLocation + (guardianMode != null ? guardianMode.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order; a null field is appended as the text "null".
     */
    @Override
    public final String toString() {
        String userId = this.userId;
        String displayName = this.displayName;
        String photoUrl = this.photoUrl;
        String role = this.role;
        String nickname = this.nickname;
        boolean sharingEnabled = this.sharingEnabled;
        String lastSeenAt = this.lastSeenAt;
        Integer batteryPct = this.batteryPct;
        Boolean charging = this.charging;
        Boolean locationEnabled = this.locationEnabled;
        Boolean guardianMode = this.guardianMode;
        StringBuilder sb = new StringBuilder("Member(userId=");
        sb.append(userId);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", photoUrl=");
        sb.append(photoUrl);
        sb.append(", role=");
        sb.append(role);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(", sharingEnabled=");
        sb.append(sharingEnabled);
        sb.append(", lastSeenAt=");
        sb.append(lastSeenAt);
        sb.append(", batteryPct=");
        sb.append(batteryPct);
        sb.append(", charging=");
        sb.append(charging);
        sb.append(", locationEnabled=");
        sb.append(locationEnabled);
        sb.append(", guardianMode=");
        sb.append(guardianMode);
        sb.append(")");
        return sb.toString();
    }
}
