/*
 * Models an invitation to a circle (id, circle id and name, e-mail, role, inviter name, expiry,
 * status and link) with its kotlinx.serialization serializer. Only id is required. The masked
 * constructor fills in a default for each other element deserialize did not see: an empty string
 * for circle_id, circle_name, email and invited_by_name, member for role, pending for status, and
 * null for expires_at and link. serialize always writes id, and writes each other element only
 * when it differs from that same default or the encoder asks for defaults, so the defaults in the
 * constructor and in serialize must stay identical. The JSON names are snake_case, while the Java
 * fields and toString use camelCase.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Invite {
    public static final Companion Companion = new Companion();
    public final String circleId;
    public final String circleName;
    public final String email;
    public final String expiresAt;
    public final String id;
    public final String invitedByName;
    public final String link;
    public final String role;
    public final String status;

    public static final class Companion {
        public final KSerializer serializer() {
            return Invite.$serializer.INSTANCE;
        }
    }

    // Each bit of mask marks a field that was present in the input; absent fields take their defaults.
    public Invite(int mask, String id, String circleId, String circleName, String email, String role, String invitedByName, String expiresAt, String status, String link) {
        // Bit 1 is id, the one required element. Any mask without it, such as 0 for an empty
        // object, raises the missing-field error built from the descriptor's names.
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, Invite.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Example: {"id":"a","role":"admin"} decodes with mask 1 | 16 = 17. Role keeps admin,
        // circleId, circleName, email and invitedByName become empty strings, status becomes
        // pending, and expiresAt and link stay null.
        if ((mask & 2) == 0) {
            this.circleId = "";
        } else {
            this.circleId = circleId;
        }
        if ((mask & 4) == 0) {
            this.circleName = "";
        } else {
            this.circleName = circleName;
        }
        if ((mask & 8) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        // Bit 16 is role; an absent role means member.
        if ((mask & 16) == 0) {
            this.role = "member";
        } else {
            this.role = role;
        }
        if ((mask & 32) == 0) {
            this.invitedByName = "";
        } else {
            this.invitedByName = invitedByName;
        }
        // expiresAt and link are the only fields that can end up null, either through absence or
        // through an explicit null in the input.
        if ((mask & 64) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        // Bit 128 is status; an absent status means pending.
        if ((mask & 128) == 0) {
            this.status = "pending";
        } else {
            this.status = status;
        }
        if ((mask & 256) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Invite)) {
            return false;
        }
        Invite invite = (Invite) obj;
        // All nine fields take part, compared with Intrinsics.areEqual, which accepts null on
        // either side. So two invites with the same id but a different status are not equal.
        return Intrinsics.areEqual(this.id, invite.id) && Intrinsics.areEqual(this.circleId, invite.circleId) && Intrinsics.areEqual(this.circleName, invite.circleName) && Intrinsics.areEqual(this.email, invite.email) && Intrinsics.areEqual(this.role, invite.role) && Intrinsics.areEqual(this.invitedByName, invite.invitedByName) && Intrinsics.areEqual(this.expiresAt, invite.expiresAt) && Intrinsics.areEqual(this.status, invite.status) && Intrinsics.areEqual(this.link, invite.link);
    }

    @Override
    public final int hashCode() {
        // The running value starts from id and is multiplied by 31 before each further field. The
        // six leading strings are hashed directly, relying on them being non-null, while expiresAt
        // and link add 0 when null.
        int hash = (((((this.id.hashCode() * 31 + this.circleId.hashCode()) * 31 + this.circleName.hashCode()) * 31 + this.email.hashCode()) * 31 + this.role.hashCode()) * 31 + this.invitedByName.hashCode()) * 31;
        int hashWithStatus = ((hash + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31 + this.status.hashCode()) * 31;
        return hashWithStatus + (this.link != null ? this.link.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use the Java field names, not the snake_case serial names.
        StringBuilder sb = new StringBuilder("Invite(id=");
        sb.append(this.id);
        sb.append(", circleId=");
        sb.append(this.circleId);
        sb.append(", circleName=");
        sb.append(this.circleName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", invitedByName=");
        sb.append(this.invitedByName);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", link=");
        return sb.append(this.link).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Nine elements. Their addElement order gives the index used for mask bit 1 << index,
            // for childSerializers and for the cases in both deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.Invite", INSTANCE, 9);
            // id alone is required; every other element is flagged optional, to match the
            // constructor defaults.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("circle_id", true);
            pluginGeneratedSerialDescriptor.addElement("circle_name", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("role", true);
            pluginGeneratedSerialDescriptor.addElement("invited_by_name", true);
            pluginGeneratedSerialDescriptor.addElement("expires_at", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("link", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indexes 6 and 8, expires_at and link, get nullable wrappers; the other seven use the
            // plain non-nullable string serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Invite deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            int mask = 0;
            String id = null;
            String circleId = null;
            String circleName = null;
            String email = null;
            String role = null;
            String invitedByName = null;
            String status = null;
            String expiresAt = null;
            String link = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case decodes one element by index and sets its bit: -1 ends the loop, a
                // repeated string key overwrites the earlier value, and an index outside 0 to 8
                // throws UnknownFieldException.
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        circleId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        circleName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        email = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        role = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        invitedByName = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // Nullable decode with the current value passed as the previous one. An
                        // explicit null sets bit 64 and leaves expiresAt null, the same result as
                        // absence.
                        expiresAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, expiresAt);
                        mask |= 64;
                        break;
                    case 7:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        link = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, link);
                        mask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the constructor's parameter order (expiresAt before status), not
            // the order of the local declarations above.
            return new Invite(mask, id, circleId, circleName, email, role, invitedByName, expiresAt, status, link);
        }

        public final void serialize(Encoder encoder, Invite invite) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(invite, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // id is written unconditionally because it has no default.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, invite.id);
            boolean encodeCircleId = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
            String circleId = invite.circleId;
            // circle_id is skipped when it equals the empty-string default and defaults are off;
            // decoding that output restores the same empty string.
            if (encodeCircleId || !Intrinsics.areEqual(circleId, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, circleId);
            }
            boolean encodeCircleName = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
            String circleName = invite.circleName;
            if (encodeCircleName || !Intrinsics.areEqual(circleName, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, circleName);
            }
            boolean encodeEmail = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            String email = invite.email;
            if (encodeEmail || !Intrinsics.areEqual(email, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, email);
            }
            boolean encodeRole = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            String role = invite.role;
            // role is compared with member, the constructor default. An invite with role member
            // emits no role key unless defaults are encoded, while any other role, including an
            // empty string, is written.
            if (encodeRole || !Intrinsics.areEqual(role, "member")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, role);
            }
            boolean encodeInvitedByName = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
            String invitedByName = invite.invitedByName;
            if (encodeInvitedByName || !Intrinsics.areEqual(invitedByName, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, invitedByName);
            }
            boolean encodeExpiresAt = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
            String expiresAt = invite.expiresAt;
            // Nullable elements use a null check instead of an equality test, so a null expires_at
            // is omitted unless defaults are encoded.
            if (encodeExpiresAt || expiresAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, expiresAt);
            }
            boolean encodeStatus = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
            String status = invite.status;
            // status is compared with pending, its constructor default.
            if (encodeStatus || !Intrinsics.areEqual(status, "pending")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 7, status);
            }
            boolean encodeLink = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8);
            String link = invite.link;
            if (encodeLink || link != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, link);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; it casts and delegates, so a
            // value that is not an Invite raises ClassCastException.
            serialize(encoder, (Invite) value);
        }
    }
}
