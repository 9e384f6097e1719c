/*
 * Wraps a list of string ids under the key "ids" and converts it with kotlinx.serialization. One
 * list serializer is kept in the static idSerializers array, and childSerializers, deserialize and
 * serialize all read that same entry, so the element type is defined in one place. Decoding loops
 * over the keys the decoder reports, tracks whether "ids" appeared in a bit mask, and hands both
 * to the mask constructor, which throws when the key is absent. Callers build instances with the
 * one-argument constructor and get the serializer through Companion.serializer().
 */
package com.quatavel.famtrak.core.network.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ReadAlertsRequest {

    /**
     * An ordered list of strings when decoded through ArrayListSerializer; an empty list is valid,
     * because presence and not size is what the mask records.
     */
    public final List ids;

    public static final Companion Companion = new Companion();

    // Element serializers, indexed by field position.
    public static final KSerializer[] idSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE)};

    // Used by the serializer; bit 0 of seenMask is set when "ids" was read.
    public ReadAlertsRequest(int seenMask, List list) {
        if (1 == (seenMask & 1)) {
            this.ids = list;
        } else {
            // Throws MissingFieldException for the absent "ids"; the throw below is unreachable
            // and only ends the branch for the final-field assignment rules.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ReadAlertsRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public ReadAlertsRequest(List list) {
        // A null list is rejected here, so equals, hashCode and toString never see a null field
        // from this path.
        Intrinsics.checkNotNullParameter(list, "ids");
        this.ids = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadAlertsRequest)) {
            return false;
        }
        ReadAlertsRequest readAlertsRequest = (ReadAlertsRequest) obj;
        if (!Intrinsics.areEqual(this.ids, readAlertsRequest.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode depends on element order, so ["a","b"] and ["b","a"] normally hash
        // differently and, through List.equals, are not equal.
        return this.ids.hashCode();
    }

    public final String toString() {
        return "ReadAlertsRequest(ids=" + this.ids + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final ReadAlertsRequest.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            ReadAlertsRequest.$serializer readAlertsRequest$$serializer = new ReadAlertsRequest.$serializer();
            INSTANCE = readAlertsRequest$$serializer;
            // The element count 1 must match the addElement calls below and the length of
            // childSerializers; INSTANCE is set first because the descriptor takes the serializer
            // as an argument.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.ReadAlertsRequest", readAlertsRequest$$serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("ids", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // Returns the shared array entry rather than a new serializer, keeping this in step
            // with deserialize and serialize.
            return new KSerializer[]{ReadAlertsRequest.idSerializers[0]};
        }

        public final ReadAlertsRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ReadAlertsRequest.idSerializers;
            int seenMask = 0;
            List list = null;
            boolean reading = true;
            while (reading) {
                // -1 means no keys are left; every index except 0 ends decoding with
                // UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The current list is passed as the previous value for this element. A JSON []
                    // still sets the mask to 1, giving an empty list instead of a missing-field
                    // error.
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], list);
                    seenMask = 1;
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new ReadAlertsRequest(seenMask, list);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReadAlertsRequest readAlertsRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(readAlertsRequest, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Always written, even when empty, since "ids" is declared required.
            compositeEncoder.encodeSerializableElement(descriptor, 0, ReadAlertsRequest.idSerializers[0], readAlertsRequest.ids);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReadAlertsRequest) obj);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
