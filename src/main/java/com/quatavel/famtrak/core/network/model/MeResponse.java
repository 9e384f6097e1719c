/*
 * Bundles a User, a list of Membership entries, a sharing flag and a pending-invite count, and
 * converts them with kotlinx.serialization through the nested $serializer. deserialize reads
 * elements in any order, ORs one bit per field into seen and passes it to the constructor, which
 * throws a missing-field exception when "user" is absent and fills defaults for the rest.
 * serialize always writes user and skips each other field when it holds its default, unless the
 * encoder requests defaults. The static childSerializers array is shared so the membership list
 * uses one ArrayListSerializer throughout.
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


@Serializable
public final class MeResponse {
    public static final Companion Companion = new Companion();
    /**
     * Only index 1 needs a stored serializer; the null entries line up with user, sharing_enabled
     * and pending_invites, whose serializers are named directly where they are used.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(Membership.$serializer.INSTANCE), null, null};
    public final User user;
    public final List<Membership> memberships;
    public final boolean sharingEnabled;
    public final int pendingInvites;

    // Each bit of seen marks a decoded field; "user" (bit 0) is required, the others have defaults.
    public MeResponse(int seen, User user, List memberships, boolean sharingEnabled, int pendingInvites) {
        // Worked case: input with user and pending_invites only gives seen 1|8 = 9; bit 0 passes,
        // memberships becomes empty, sharingEnabled true and pendingInvites the decoded value.
        // seen 8 alone fails here.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        if ((seen & 2) == 0) {
            this.memberships = EmptyList.INSTANCE;
        } else {
            this.memberships = memberships;
        }
        if ((seen & 4) == 0) {
            this.sharingEnabled = true;
        } else {
            this.sharingEnabled = sharingEnabled;
        }
        if ((seen & 8) == 0) {
            this.pendingInvites = 0;
        } else {
            this.pendingInvites = pendingInvites;
        }
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return !(other instanceof MeResponse) ? false : !Intrinsics.areEqual(this.user, ((MeResponse) other).user) ? false : !Intrinsics.areEqual(this.memberships, ((MeResponse) other).memberships) ? false : this.sharingEnabled != ((MeResponse) other).sharingEnabled ? false : this.pendingInvites == ((MeResponse) other).pendingInvites ? true : false;
        }
        return true;
    }

    public final int hashCode() {
        // Same result as folding user, memberships, sharingEnabled, pendingInvites with multiplier
        // 31; for user hash 1, an empty list (hash 1), true (1231) and 0: (1*31+1)*31+1231 = 2223,
        // then 2223*31+0 = 68913.
        return Integer.hashCode(this.pendingInvites) + ((this.memberships.hashCode() + (this.user.hashCode() * 31)) * 31 + Boolean.hashCode(this.sharingEnabled)) * 31;
    }

    public final String toString() {
        return "MeResponse(user=" + this.user + ", memberships=" + this.memberships + ", sharingEnabled=" + this.sharingEnabled + ", pendingInvites=" + this.pendingInvites + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices 0 to 3 used by deserialize, serialize and
            // childSerializers; the wire names of the last two fields use snake_case.
            PluginGeneratedSerialDescriptor pluginHelperInterfaces = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.MeResponse", INSTANCE, 4);
            // false makes "user" required, matching the constructor's check of bit 0.
            pluginHelperInterfaces.addElement("user", false);
            pluginHelperInterfaces.addElement("memberships", true);
            pluginHelperInterfaces.addElement("sharing_enabled", true);
            pluginHelperInterfaces.addElement("pending_invites", true);
            descriptor = pluginHelperInterfaces;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = MeResponse.childSerializers[1];
            // Entries follow descriptor order, with the shared list serializer at index 1.
            return new KSerializer[]{User.$serializer.INSTANCE, kSerializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final MeResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerial = MeResponse.childSerializers;
            User s = null;
            List s2 = null;
            boolean sharingEnabled = false;
            int pendingInvites = 0;
            // seen collects one bit per element index (index n sets bit 1<<n) and is the only
            // record of which fields arrived.
            int seen = 0;
            boolean z3 = true;
            while (z3) {
                int index = decoder2.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z3 = false;
                } else if (index == 0) {
                    // Passing the earlier value (null at first) gives the decoder the old value if
                    // the same element appears again.
                    s = (User) decoder2.decodeSerializableElement(serialDescriptor, 0, User.$serializer.INSTANCE, s);
                    seen |= 1;
                } else if (index == 1) {
                    s2 = (List) decoder2.decodeSerializableElement(serialDescriptor, 1, childSerial[1], s2);
                    seen |= 2;
                } else if (index == 2) {
                    sharingEnabled = decoder2.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    pendingInvites = decoder2.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // Indices beyond 3 cannot belong to this descriptor and abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
            decoder2.endStructure(serialDescriptor);
            // Locals still at their initial values for absent fields are ignored by the
            // constructor, which consults seen instead.
            return new MeResponse(seen, s, s2, sharingEnabled, pendingInvites);
        }

        public final void serialize(Encoder encoder, MeResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
            Companion companion = MeResponse.Companion;
            // user is required, so it is written unconditionally.
            encoder2.encodeSerializableElement(serialDescriptor, 0, User.$serializer.INSTANCE, value.user);
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.memberships, EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement(serialDescriptor, 1, MeResponse.childSerializers[1], value.memberships);
            }
            // The default here is true, so the flag is written when false; e.g. sharingEnabled
            // false, pendingInvites 0 and no memberships produce only user and sharing_enabled
            // with a default-skipping encoder.
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 2) || !value.sharingEnabled) {
                encoder2.encodeBooleanElement(serialDescriptor, 2, value.sharingEnabled);
            }
            if (encoder2.shouldEncodeElementDefault(serialDescriptor, 3) || value.pendingInvites != 0) {
                encoder2.encodeIntElement(serialDescriptor, 3, value.pendingInvites);
            }
            encoder2.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MeResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer<MeResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
