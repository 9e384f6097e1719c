/*
 * Holds one list of Invite records and converts it with kotlinx.serialization through the nested
 * $serializer. deserialize reads elements until the decoder reports the end, records in a bitmask
 * which ones arrived and passes that mask to the constructor, which turns an absent "invites" into
 * an empty list. serialize leaves the list out when it equals that empty default, unless the
 * encoder asks for defaults. Companion.serializer returns the single serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class InvitesResponse {

    public static final Companion Companion = new Companion();

    /**
     * Shared by deserialize, serialize and childSerializers() so the list is always handled by the
     * same ArrayListSerializer over Invite; array index 0 matches element index 0 in the
     * descriptor.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(Invite.$serializer.INSTANCE)};

    public final List<Invite> invites;

    // Bit 0 of seen0 tells whether "invites" was present; otherwise it defaults to an empty list.
    public InvitesResponse(int seen0, List invites) {
        if ((seen0 & 1) == 0) {
            this.invites = EmptyList.INSTANCE;
        } else {
            this.invites = invites;
        }
    }

    @Override
    public String toString() {
        return "InvitesResponse(invites=" + this.invites + ")";
    }

    @Override
    public int hashCode() {
        return this.invites.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvitesResponse)) {
            return false;
        }
        // Intrinsics.areEqual compares the lists with equals, so two responses whose invites are
        // equal element by element are equal even when they hold different list objects.
        if (!Intrinsics.areEqual(this.invites, ((InvitesResponse)other).invites)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 8;

        /**
         * The single instance must be assigned before the static block below, because the
         * descriptor is constructed with it and Java runs static initializers in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public InvitesResponse deserialize(Decoder decoder) {
            CompositeDecoder decoder2 = decoder.beginStructure($serializer.descriptor);
            boolean z = true;
            int index = 0;
            List s = null;
            while (z) {
                int index2 = decoder2.decodeElementIndex($serializer.descriptor);
                switch (index2) {
                    case -1: {
                        z = false;
                        break;
                    }
                    case 0: {
                        // The previously decoded list (null the first time) is passed as the old
                        // value; bit 0 set here is what the constructor checks, so input without
                        // "invites" leaves index at 0 and yields an empty list.
                        s = (List)decoder2.decodeSerializableElement($serializer.descriptor, 0, InvitesResponse.childSerializers[0], s);
                        index |= 1;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index2);
                    }
                }
            }
            decoder2.endStructure($serializer.descriptor);
            return new InvitesResponse(index, s);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { (KSerializer)InvitesResponse.childSerializers[0] };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, InvitesResponse value) {
            CompositeEncoder encoder2 = encoder.beginStructure($serializer.descriptor);
            Companion companion = InvitesResponse.Companion;
            // Example: an empty invites list with a default-skipping encoder produces a structure
            // with no elements, which deserialize turns back into an equal object.
            if (encoder2.shouldEncodeElementDefault($serializer.descriptor, 0) || !Intrinsics.areEqual(value.invites, EmptyList.INSTANCE)) {
                encoder2.encodeSerializableElement($serializer.descriptor, 0, InvitesResponse.childSerializers[0], value.invites);
            }
            encoder2.endStructure($serializer.descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InvitesResponse) value);
        }

        static {
            PluginGeneratedSerialDescriptor pluginHelperInterfaces = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.InvitesResponse", INSTANCE, 1);
            // true marks "invites" optional, in line with the empty-list default in the
            // constructor.
            pluginHelperInterfaces.addElement("invites", true);
            descriptor = pluginHelperInterfaces;
        }

        private $serializer() {
        }
    }

    public static final class Companion {

        public final KSerializer<InvitesResponse> serializer() {
            return (KSerializer)$serializer.INSTANCE;
        }
    }
}
