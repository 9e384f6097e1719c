/*
 * Wraps a single required Invite under the invite key and serializes it by delegating the nested
 * object to Invite's own serializer. deserialize reads that one element, marks it in the mask and
 * passes both to the masked constructor, which raises a missing-field error when invite was
 * absent. serialize always writes the invite element, since it has no default.
 */
package com.quatavel.famtrak.core.network.model;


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

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class InviteResponse {
    public static final Companion Companion = new Companion();
    public final Invite invite;

    public static final class Companion {
        public final KSerializer serializer() {
            return InviteResponse.$serializer.INSTANCE;
        }
    }

    // Bit 1 of mask marks that the required invite field was present in the input.
    public InviteResponse(int mask, Invite invite) {
        // Example: input {} leaves mask 0, and 0 & 1 is 0, not 1, so the missing-field error is
        // raised before the field is assigned.
        if ((mask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, InviteResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.invite = invite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.invite, ((InviteResponse) obj).invite);
    }

    @Override
    public final int hashCode() {
        // Delegates to Invite.hashCode, matching equals, which compares only the wrapped invite.
        return this.invite.hashCode();
    }

    @Override
    public final String toString() {
        return "InviteResponse(invite=" + this.invite + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.InviteResponse", INSTANCE, 1);
            // The element is not optional, which is why the constructor checks bit 1.
            pluginGeneratedSerialDescriptor.addElement("invite", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The only child serializer is Invite's own, so the nested object follows all of
            // Invite's required-field and default rules.
            return new KSerializer[]{Invite.$serializer.INSTANCE};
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
        public final InviteResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Invite invite = null;
            int mask = 0;
            boolean decoding = true;
            // Only index 0 or -1 is expected: -1 ends the loop, and any other index throws
            // UnknownFieldException.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // If the invite key repeats, the earlier Invite is passed to the decoder as
                    // the previous value for that element.
                    invite = (Invite) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, Invite.$serializer.INSTANCE, invite);
                    // A plain assignment is enough because bit 1 is the only bit this mask can
                    // hold.
                    mask = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new InviteResponse(mask, invite);
        }

        public final void serialize(Encoder encoder, InviteResponse inviteResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(inviteResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Written with no default check, because the element is required.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, Invite.$serializer.INSTANCE, inviteResponse.invite);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; it casts and delegates, so a
            // value that is not an InviteResponse raises ClassCastException.
            serialize(encoder, (InviteResponse) value);
        }
    }
}
