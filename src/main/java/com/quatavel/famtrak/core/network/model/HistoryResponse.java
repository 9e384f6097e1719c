/*
 * Models a history reply that holds a list of location points plus stop and trip lists kept as raw
 * JSON elements, with its own kotlinx.serialization serializer. The static serializers array is
 * built once when the class loads and is shared by childSerializers, deserialize and serialize, so
 * its entries 0, 1 and 2 must line up with the points, stops and trips elements. Every element is
 * optional: deserialize records which lists appeared in a bit mask, and the masked constructor
 * substitutes an empty list for each absent one. serialize mirrors this by leaving out any empty
 * list unless the encoder is told to write defaults.
 */
package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.json.JsonElementSerializer;

import kotlin.collections.EmptyList;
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

@Serializable
public final class HistoryResponse {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers indexed like the descriptor. Points decode each item through
     * HistoryPoint's serializer, while stops and trips keep their items as untyped JsonElement
     * values, so their inner structure is not checked here.
     */
    public static final KSerializer[] serializers;
    public final List points;
    public final List stops;
    public final List trips;

    public static final class Companion {
        public final KSerializer serializer() {
            return HistoryResponse.$serializer.INSTANCE;
        }
    }

    static {
        // Reading this instance means loading HistoryResponse also initialises
        // HistoryPoint.$serializer and its descriptor.
        HistoryPoint.$serializer pointSerializer = HistoryPoint.$serializer.INSTANCE;
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        serializers = new KSerializer[]{new ArrayListSerializer(pointSerializer), new ArrayListSerializer(elementSerializer), new ArrayListSerializer(elementSerializer)};
    }

    // Each bit of mask marks a field that was present in the input; absent lists default to empty.
    public HistoryResponse(int mask, List points, List stops, List trips) {
        // Example: input {"points":[...]} gives mask 1, so points keeps the decoded list while
        // stops and trips both become this empty list.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((mask & 1) == 0) {
            this.points = emptyList;
        } else {
            this.points = points;
        }
        if ((mask & 2) == 0) {
            this.stops = emptyList;
        } else {
            this.stops = stops;
        }
        if ((mask & 4) == 0) {
            this.trips = emptyList;
        } else {
            this.trips = trips;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryResponse)) {
            return false;
        }
        HistoryResponse historyResponse = (HistoryResponse) obj;
        // Each list's own equals decides the result, so element order and element equality matter;
        // under the List equals contract, a decoded [] and the default empty list count as equal.
        return Intrinsics.areEqual(this.points, historyResponse.points) && Intrinsics.areEqual(this.stops, historyResponse.stops) && Intrinsics.areEqual(this.trips, historyResponse.trips);
    }

    @Override
    public final int hashCode() {
        // Computes (points * 31 + stops) * 31 + trips from each list's hashCode, calling them
        // directly and so relying on none being null.
        return this.trips.hashCode() + ((this.stops.hashCode() + (this.points.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HistoryResponse(points=" + this.points + ", stops=" + this.stops + ", trips=" + this.trips + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.HistoryResponse", INSTANCE, 3);
            // All three elements are optional, so there is no missing-field check, and even an
            // empty object {} decodes to three empty lists.
            pluginGeneratedSerialDescriptor.addElement("points", true);
            pluginGeneratedSerialDescriptor.addElement("stops", true);
            pluginGeneratedSerialDescriptor.addElement("trips", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Copies the entries into a fresh array so callers never receive the shared static
            // array itself.
            KSerializer[] listSerializers = HistoryResponse.serializers;
            return new KSerializer[]{listSerializers[0], listSerializers[1], listSerializers[2]};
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
        public final HistoryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] listSerializers = HistoryResponse.serializers;
            List points = null;
            List stops = null;
            List trips = null;
            int mask = 0;
            boolean decoding = true;
            // Same loop contract as the other serializers: -1 ends it, and an index above 2 throws
            // UnknownFieldException. A repeated key decodes again with the earlier list passed as
            // the previous value for that element.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    points = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, listSerializers[0], points);
                    mask |= 1;
                } else if (index == 1) {
                    stops = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, listSerializers[1], stops);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    trips = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, listSerializers[2], trips);
                    mask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new HistoryResponse(mask, points, stops, trips);
        }

        public final void serialize(Encoder encoder, HistoryResponse historyResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(historyResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = HistoryResponse.Companion;
            boolean encodePoints = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            EmptyList emptyList = EmptyList.INSTANCE;
            KSerializer[] listSerializers = HistoryResponse.serializers;
            List points = historyResponse.points;
            // A list is skipped when it equals the empty list and defaults are not being encoded.
            // Because List equality ignores the implementation class, a list decoded from [] is
            // dropped too, and decoding the output restores the empty default.
            if (encodePoints || !Intrinsics.areEqual(points, emptyList)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, listSerializers[0], points);
            }
            boolean encodeStops = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
            List stops = historyResponse.stops;
            if (encodeStops || !Intrinsics.areEqual(stops, emptyList)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, listSerializers[1], stops);
            }
            boolean encodeTrips = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
            List trips = historyResponse.trips;
            if (encodeTrips || !Intrinsics.areEqual(trips, emptyList)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, listSerializers[2], trips);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HistoryResponse) value);
        }
    }
}
