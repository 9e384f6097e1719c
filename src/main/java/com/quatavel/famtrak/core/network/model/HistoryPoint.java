/*
 * Models one recorded location sample (timestamp, latitude, longitude, and optional accuracy and
 * speed) together with its kotlinx.serialization serializer. Decoding goes through
 * $serializer.deserialize, which reads elements in whatever order the format yields them. It
 * records each element it sees as a bit in a mask and hands that mask to the masked constructor,
 * which rejects input lacking ts, lat or lng and sets an absent acc or speed to null. Encoding
 * always writes the three required elements, and writes acc and speed only when they are non-null
 * or the encoder asks for defaults. Element index i, mask bit 1 << i and position i in
 * childSerializers all refer to the same field, so they must change together.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class HistoryPoint {
    /**
     * Serializer lookup goes through this object; Companion.serializer() returns the single shared
     * $serializer instance instead of building a new one.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null both when the acc element was absent and when the input held an explicit null for it.
     */
    public final Float accuracy;
    public final double latitude;
    public final double longitude;
    public final Float speed;
    public final String timestamp;

    public static final class Companion {
        public final KSerializer serializer() {
            return HistoryPoint.$serializer.INSTANCE;
        }
    }

    // Each bit of mask marks a field that was present in the input.
    public HistoryPoint(int mask, String timestamp, double latitude, double longitude, Float accuracy, Float speed) {
        // Bits 1, 2 and 4 belong to ts, lat and lng, so all three must be set. Example: input with
        // only ts and lat gives mask 3, and 3 & 7 is 3, not 7, so the library raises a
        // missing-field error built from the descriptor's element names.
        if ((mask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, HistoryPoint.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        // Bit 8 is acc; when it is clear, the accuracy argument is ignored and the field becomes
        // null.
        if ((mask & 8) == 0) {
            this.accuracy = null;
        } else {
            this.accuracy = accuracy;
        }
        if ((mask & 16) == 0) {
            this.speed = null;
        } else {
            this.speed = speed;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryPoint)) {
            return false;
        }
        HistoryPoint historyPoint = (HistoryPoint) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode used in hashCode, so equal objects keep equal hashes.
        return Intrinsics.areEqual(this.timestamp, historyPoint.timestamp) && Double.compare(this.latitude, historyPoint.latitude) == 0 && Double.compare(this.longitude, historyPoint.longitude) == 0 && Intrinsics.areEqual(this.accuracy, historyPoint.accuracy) && Intrinsics.areEqual(this.speed, historyPoint.speed);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order ts, lat, lng, acc, speed, multiplying the running value by
        // 31 before each addition. A null accuracy or speed adds 0, while timestamp.hashCode is
        // called directly and so relies on timestamp being non-null.
        int hash = ((((Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (this.timestamp.hashCode() * 31)) * 31)) * 31) + (this.accuracy == null ? 0 : this.accuracy.hashCode())) * 31) + (this.speed != null ? this.speed.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        // Labels use the serial names ts, lat, lng and acc rather than the Java field names.
        return "HistoryPoint(ts=" + this.timestamp + ", lat=" + this.latitude + ", lng=" + this.longitude + ", acc=" + this.accuracy + ", speed=" + this.speed + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of the addElement calls below fixes each element's index, which
            // deserialize, serialize and childSerializers all rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.HistoryPoint", INSTANCE, 5);
            // The boolean marks the element as optional: ts, lat and lng are required, while acc
            // and speed may be absent.
            pluginGeneratedSerialDescriptor.addElement("ts", false);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("lng", false);
            pluginGeneratedSerialDescriptor.addElement("acc", true);
            pluginGeneratedSerialDescriptor.addElement("speed", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // One serializer per element index; both Float entries are wrapped as nullable because
            // acc and speed accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer)};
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
        public final HistoryPoint deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            String timestamp = null;
            Float accuracy = null;
            Float speed = null;
            double latitude = 0.0d;
            double longitude = 0.0d;
            boolean decoding = true;
            // Loops until decodeElementIndex returns -1, the library's end-of-structure value. If
            // a key repeats, the element is decoded again and the later value replaces the earlier
            // one, while the mask bit simply stays set.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    timestamp = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    // The current accuracy is passed as the previous value for this element. An
                    // explicit null still sets bit 8, leaving the field null.
                    accuracy = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, accuracy);
                    mask |= 8;
                } else {
                    // Any index other than 0 through 4 stops decoding with UnknownFieldException.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    speed = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, speed);
                    mask |= 16;
                }
            }
            // The structure is closed before the object is built, so a missing-field error from
            // the constructor comes after the decoder has finished this object.
            compositeDecoder.endStructure(serialDescriptor);
            return new HistoryPoint(mask, timestamp, latitude, longitude, accuracy, speed);
        }

        public final void serialize(Encoder encoder, HistoryPoint historyPoint) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(historyPoint, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Required elements are written unconditionally, in index order.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, historyPoint.timestamp);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 1, historyPoint.latitude);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 2, historyPoint.longitude);
            // shouldEncodeElementDefault reports whether the encoder is set to write default
            // values. When it is false, a null accuracy is left out, and decoding that output
            // leaves bit 8 clear, so accuracy comes back null again.
            boolean encodeAccuracy = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            Float accuracy = historyPoint.accuracy;
            if (encodeAccuracy || accuracy != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, accuracy);
            }
            boolean encodeSpeed = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            Float speed = historyPoint.speed;
            if (encodeSpeed || speed != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, speed);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the serializer interface; it casts and delegates, so a
            // value that is not a HistoryPoint raises ClassCastException.
            serialize(encoder, (HistoryPoint) value);
        }
    }
}
