/*
 * Defines one location sample as an immutable value, along with the kotlinx.serialization
 * serializer that reads and writes it under short keys such as ts, lat, lng and speed_acc. When
 * decoding, $serializer.deserialize reads each key into a local and records its descriptor index
 * as a bit in a mask. It then passes everything to the mask-taking constructor, which rejects
 * input lacking ts, lat or lng and fills defaults for any other absent key. Encoding always writes
 * the three required keys and skips optional ones that hold their default, unless the encoder asks
 * for defaults. Descriptor index i, mask bit 1 << i and childSerializers()[i] all describe the
 * same field, so reordering one means reordering all three.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;



@Serializable
public final class Point {
    /**
     * The shared Companion whose serializer() is the usual way to obtain the $serializer
     * singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * The boxed fields from accuracy through charging become null when their key is absent;
     * activity, mock and trigger instead fall back to "unknown", false and "periodic".
     */
    public final Float accuracy;
    public final String activity;
    public final Double altitude;
    public final Integer battery;
    public final Boolean charging;
    public final Float bearing;
    /**
     * Stored under key ts; hashCode calls timestamp.hashCode() directly, so this field must not be
     * null.
     */
    public final String timestamp;
    /**
     * latitude and longitude are primitives, so an absent key cannot be stored as null; the mask
     * check in the decoding constructor rejects that case instead.
     */
    public final double latitude;
    public final double longitude;
    /**
     * Primitive flag whose default is false, so serialize writes it only when it is true or when
     * defaults are requested.
     */
    public final boolean mock;
    public final Float speedAccuracy;
    public final Float speed;
    public final String trigger;

    public static final class Companion {
        /**
         * Returns the stateless singleton, so every caller shares one descriptor and one
         * serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public Point(int seen, String timestamp, double latitude, double longitude, Float accuracy, Double altitude, Float speed, Float speedAccuracy, Float bearing, Integer battery, Boolean charging, String activity, boolean mock, String trigger) {
        // ts, lat and lng are required
        if (7 != (seen & 7)) {
            // Bits 1, 2 and 4 stand for ts, lat and lng. For example, a payload with ts, lat and
            // battery gives seen = 1|2|256 = 259, and 259 & 7 = 3 ≠ 7, so this helper reports the
            // missing lng against the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Ends this branch so that Java's definite-assignment check does not require the final
            // fields to be set on it.
            throw null;
        }
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        // Each optional field keeps the passed value only when its bit is set; otherwise it takes
        // null. Bit 8 is acc, 16 alt, 32 speed, 64 speed_acc, 128 bearing, 256 battery and 512
        // charging.
        if ((seen & 8) == 0) {
            this.accuracy = null;
        } else {
            this.accuracy = accuracy;
        }
        if ((seen & 16) == 0) {
            this.altitude = null;
        } else {
            this.altitude = altitude;
        }
        if ((seen & 32) == 0) {
            this.speed = null;
        } else {
            this.speed = speed;
        }
        if ((seen & 64) == 0) {
            this.speedAccuracy = null;
        } else {
            this.speedAccuracy = speedAccuracy;
        }
        if ((seen & 128) == 0) {
            this.bearing = null;
        } else {
            this.bearing = bearing;
        }
        if ((seen & 256) == 0) {
            this.battery = null;
        } else {
            this.battery = battery;
        }
        if ((seen & 512) == 0) {
            this.charging = null;
        } else {
            this.charging = charging;
        }
        // The deserializer passes null for an absent activity or trigger, so these fallbacks,
        // activity "unknown" at bit 1024, mock false at bit 2048 and trigger "periodic" at bit
        // 4096, are what make those fields non-null and equal to the values serialize omits.
        this.activity = (seen & 1024) == 0 ? "unknown" : activity;
        this.mock = (seen & 2048) == 0 ? false : mock;
        this.trigger = (seen & 4096) == 0 ? "periodic" : trigger;
    }

    /**
     * Builds a Point in code. It applies no defaults, so the caller must pass activity and trigger
     * explicitly, and it fails at once with an exception naming ts, activity or trigger if any of
     * them is null.
     */
    public Point(String timestamp, double latitude, double longitude, Float accuracy, Double altitude, Float speed, Float speedAccuracy, Float bearing, Integer battery, Boolean charging, String activity, boolean mock, String trigger) {
        Intrinsics.checkNotNullParameter(timestamp, "ts");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.speed = speed;
        this.speedAccuracy = speedAccuracy;
        this.bearing = bearing;
        this.battery = battery;
        this.charging = charging;
        this.activity = activity;
        this.mock = mock;
        this.trigger = trigger;
    }

    /**
     * Compares all thirteen fields by value. Intrinsics.areEqual compares the nullable boxes
     * null-safely, and Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
     * which matches how Double.hashCode behaves in hashCode below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point)) {
            return false;
        }
        Point other = (Point) obj;
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp) || Double.compare(this.latitude, other.latitude) != 0 || Double.compare(this.longitude, other.longitude) != 0 || !Intrinsics.areEqual(this.accuracy, other.accuracy) || !Intrinsics.areEqual(this.altitude, other.altitude) || !Intrinsics.areEqual(this.speed, other.speed) || !Intrinsics.areEqual(this.speedAccuracy, other.speedAccuracy) || !Intrinsics.areEqual(this.bearing, other.bearing) || !Intrinsics.areEqual(this.battery, other.battery) || !Intrinsics.areEqual(this.charging, other.charging) || !Intrinsics.areEqual(this.activity, other.activity) || this.mock != other.mock || !Intrinsics.areEqual(this.trigger, other.trigger)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value, multiplying by 31, in the same order that equals
        // checks them; a null optional field contributes 0, so equal Points always hash alike.
        int result = this.timestamp.hashCode() * 31;
        int hashCode = (Double.hashCode(this.latitude) + result) * 31;
        int hashCode2 = (Double.hashCode(this.longitude) + hashCode) * 31;
        Float accuracy = this.accuracy;
        int hashCode3 = (hashCode2 + (accuracy == null ? 0 : accuracy.hashCode())) * 31;
        Double altitude = this.altitude;
        int hashCode4 = (hashCode3 + (altitude == null ? 0 : altitude.hashCode())) * 31;
        Float speed = this.speed;
        int hashCode5 = (hashCode4 + (speed == null ? 0 : speed.hashCode())) * 31;
        Float speedAccuracy = this.speedAccuracy;
        int hashCode6 = (hashCode5 + (speedAccuracy == null ? 0 : speedAccuracy.hashCode())) * 31;
        Float bearing = this.bearing;
        int hashCode7 = (hashCode6 + (bearing == null ? 0 : bearing.hashCode())) * 31;
        Integer battery = this.battery;
        int hashCode8 = (hashCode7 + (battery == null ? 0 : battery.hashCode())) * 31;
        Boolean charging = this.charging;
        // charging, activity and mock are folded in one expression; activity is dereferenced
        // without a null check, like timestamp above and trigger below.
        int hashCode9 = (((hashCode8 + (charging != null ? charging.hashCode() : 0)) * 31 + this.activity.hashCode()) * 31 + Boolean.hashCode(this.mock)) * 31;
        return this.trigger.hashCode() + hashCode9;
    }

    @Override
    public final String toString() {
        // Uses short labels close to the serialized keys rather than the field names; null
        // optional fields print as "null".
        return "Point(ts=" + this.timestamp + ", lat=" + this.latitude + ", lng=" + this.longitude + ", acc=" + this.accuracy + ", alt=" + this.altitude + ", speed=" + this.speed + ", speedAcc=" + this.speedAccuracy + ", bearing=" + this.bearing + ", battery=" + this.battery + ", charging=" + this.charging + ", activity=" + this.activity + ", mock=" + this.mock + ", trigger=" + this.trigger + ")";
    }

    /**
     * Singleton serializer with no per-call state; every encode and decode shares the descriptor
     * built once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Declares 13 elements, whose order fixes indices 0–12. The boolean marks an element
            // as optional; it is false only for ts, lat and lng, which matches the required mask 7
            // in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.Point", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("ts", false);
            pluginGeneratedSerialDescriptor.addElement("lat", false);
            pluginGeneratedSerialDescriptor.addElement("lng", false);
            pluginGeneratedSerialDescriptor.addElement("acc", true);
            pluginGeneratedSerialDescriptor.addElement("alt", true);
            pluginGeneratedSerialDescriptor.addElement("speed", true);
            pluginGeneratedSerialDescriptor.addElement("speed_acc", true);
            pluginGeneratedSerialDescriptor.addElement("bearing", true);
            pluginGeneratedSerialDescriptor.addElement("battery", true);
            pluginGeneratedSerialDescriptor.addElement("charging", true);
            pluginGeneratedSerialDescriptor.addElement("activity", true);
            pluginGeneratedSerialDescriptor.addElement("mock", true);
            pluginGeneratedSerialDescriptor.addElement("trigger", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Point deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // The composite decoder opened here is closed by endStructure after the loop, and all
            // element reads in between go through it.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Locals start at null, 0.0 or false. Any local whose key never appears is replaced by
            // its default in the constructor, based on seen, so these starting values never reach
            // a Point on their own.
            Float speed = null;
            Boolean charging = null;
            Integer battery = null;
            String timestamp = null;
            Float accuracy = null;
            Double altitude = null;
            String activity = null;
            String trigger = null;
            double latitude = 0.0d;
            double longitude = 0.0d;
            int seen = 0;
            boolean reading = true;
            boolean mock = false;
            Float speedAccuracy = null;
            Float bearing = null;
            while (reading) {
                // Returns the descriptor index of the next key present, or -1
                // (CompositeDecoder.DECODE_DONE) when the structure is exhausted.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case stores its value and sets bit 1 << index; a key that appears
                        // twice overwrites the local and sets the same bit again.
                        timestamp = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        latitude = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        longitude = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Nullable elements pass their current local as the previous value. An
                        // explicit null still sets the bit, so an explicit null and an absent key
                        // both leave the field null.
                        accuracy = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, accuracy);
                        seen |= 8;
                        break;
                    case 4:
                        altitude = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, altitude);
                        seen |= 16;
                        break;
                    case 5:
                        speed = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, speed);
                        seen |= 32;
                        break;
                    case 6:
                        speedAccuracy = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, FloatSerializer.INSTANCE, speedAccuracy);
                        seen |= 64;
                        break;
                    case 7:
                        bearing = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, FloatSerializer.INSTANCE, bearing);
                        seen |= 128;
                        break;
                    case 8:
                        battery = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, battery);
                        seen |= 256;
                        break;
                    case 9:
                        charging = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, charging);
                        seen |= 512;
                        break;
                    case 10:
                        // Unlike indices 3–9, activity, mock and trigger use the non-nullable
                        // element readers and pass no previous value.
                        activity = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        mock = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        trigger = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 12);
                        seen |= 4096;
                        break;
                    default:
                        // Any index outside 0–12 names an element this descriptor does not
                        // declare, so decoding stops here.
                        throw new UnknownFieldException(index);
                }
            }
            // Must run after the loop and before construction, so that the decoder sees the
            // structure closed even if the constructor then throws for a missing field.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // seen tells the constructor which locals hold real input and which must be replaced
            // by defaults.
            return new Point(seen, timestamp, latitude, longitude, accuracy, altitude, speed, speedAccuracy, bearing, battery, charging, activity, mock, trigger);
        }

        public final void serialize(Encoder encoder, Point value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // The three required keys are written unconditionally, in descriptor order.
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.timestamp);
            compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 1, value.latitude);
            compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 2, value.longitude);
            // Optional fields are written only when they differ from their defaults or defaults are encoded
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.accuracy != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, FloatSerializer.INSTANCE, value.accuracy);
            }
            // Each nullable element from altitude through charging follows the same rule: it is
            // skipped when null, unless the encoder asks for defaults, in which case an explicit
            // null is written.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.altitude != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, value.altitude);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.speed != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, FloatSerializer.INSTANCE, value.speed);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.speedAccuracy != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, FloatSerializer.INSTANCE, value.speedAccuracy);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.bearing != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, FloatSerializer.INSTANCE, value.bearing);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.battery != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, value.battery);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.charging != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, value.charging);
            }
            // String defaults are compared by value, so an activity equal to "unknown" is omitted
            // and decodes back to "unknown"; together with the constructor's fallbacks, this makes
            // a round trip yield an equal Point.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(value.activity, "unknown")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 10, value.activity);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || value.mock) {
                compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 11, value.mock);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(value.trigger, "periodic")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 12, value.trigger);
            }
            // Closes the structure opened by beginStructure; elements that were skipped need no
            // placeholder.
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge required by the interface; a value that is not a Point fails the cast
            // with ClassCastException.
            serialize(encoder, (Point) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            KSerializer accuracySerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            KSerializer altitudeSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer speedSerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            KSerializer speedAccuracySerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            KSerializer bearingSerializer = BuiltinSerializersKt.getNullable(floatSerializer);
            KSerializer batterySerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            KSerializer chargingSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
            KSerializer[] kSerializerArr = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = doubleSerializer;
            kSerializerArr[2] = doubleSerializer;
            kSerializerArr[3] = accuracySerializer;
            kSerializerArr[4] = altitudeSerializer;
            kSerializerArr[5] = speedSerializer;
            kSerializerArr[6] = speedAccuracySerializer;
            kSerializerArr[7] = bearingSerializer;
            kSerializerArr[8] = batterySerializer;
            kSerializerArr[9] = chargingSerializer;
            kSerializerArr[10] = stringSerializer;
            kSerializerArr[11] = booleanSerializer;
            kSerializerArr[12] = stringSerializer;
            return kSerializerArr;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Point has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
