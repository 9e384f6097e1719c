package com.quatavel.famtrak.core.network.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A member's last reported location and device state. The location fields
 * may be null.
 */
@Serializable
public final class MemberLocation {

    public static final Companion Companion = new Companion();

    public final String userId;

    public final String displayName;

    public final String photoUrl;

    public final String role;

    public final Double lat;

    public final Double lng;

    /** Accuracy in metres; may be null. */
    public final Float accuracyM;

    /** When the location was recorded; may be null. */
    public final String recordedAt;

    public final Float speedMps;

    public final Float bearing;

    public final Integer batteryPct;

    public final Boolean charging;

    public final String activity;

    public final boolean approx;

    public final Integer approxRadiusM;

    public final String status;

    public final PlaceRef place;

    /**
     * Used by the generated serializer; each bit of {@code seen} marks a field
     * that was present, the others take their defaults.
     */
    public MemberLocation(int seen, String userId, String displayName, String photoUrl, String role, Double lat, Double lng, Float accuracyM, String recordedAt, Float speedMps, Float bearing, Integer batteryPct, Boolean charging, String activity, boolean approx, Integer approxRadiusM, String status, PlaceRef place) {
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.displayName = (seen & 0x2) == 0 ? "" : displayName;
        this.photoUrl = (seen & 0x4) == 0 ? null : photoUrl;
        this.role = (seen & 0x8) == 0 ? "member" : role;
        this.lat = (seen & 0x10) == 0 ? null : lat;
        this.lng = (seen & 0x20) == 0 ? null : lng;
        this.accuracyM = (seen & 0x40) == 0 ? null : accuracyM;
        this.recordedAt = (seen & 0x80) == 0 ? null : recordedAt;
        this.speedMps = (seen & 0x100) == 0 ? null : speedMps;
        this.bearing = (seen & 0x200) == 0 ? null : bearing;
        this.batteryPct = (seen & 0x400) == 0 ? null : batteryPct;
        this.charging = (seen & 0x800) == 0 ? null : charging;
        this.activity = (seen & 0x1000) == 0 ? null : activity;
        this.approx = (seen & 0x2000) == 0 ? false : approx;
        this.approxRadiusM = (seen & 0x4000) == 0 ? null : approxRadiusM;
        this.status = (seen & 0x8000) == 0 ? "none" : status;
        this.place = (seen & 0x10000) == 0 ? null : place;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemberLocation)) return false;
        final MemberLocation other = (MemberLocation) o;
        if (!this.userId.equals(other.userId)) return false;
        if (!this.displayName.equals(other.displayName)) return false;
        if (!java.util.Objects.equals(this.photoUrl, other.photoUrl)) return false;
        if (!this.role.equals(other.role)) return false;
        if (!java.util.Objects.equals(this.lat, other.lat)) return false;
        if (!java.util.Objects.equals(this.lng, other.lng)) return false;
        if (!java.util.Objects.equals(this.accuracyM, other.accuracyM)) return false;
        if (!java.util.Objects.equals(this.recordedAt, other.recordedAt)) return false;
        if (!java.util.Objects.equals(this.speedMps, other.speedMps)) return false;
        if (!java.util.Objects.equals(this.bearing, other.bearing)) return false;
        if (!java.util.Objects.equals(this.batteryPct, other.batteryPct)) return false;
        if (!java.util.Objects.equals(this.charging, other.charging)) return false;
        if (!java.util.Objects.equals(this.activity, other.activity)) return false;
        if (this.approx != other.approx) return false;
        if (!java.util.Objects.equals(this.approxRadiusM, other.approxRadiusM)) return false;
        if (!this.status.equals(other.status)) return false;
        if (!java.util.Objects.equals(this.place, other.place)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = this.userId.hashCode();
        h = h * 31 + this.displayName.hashCode();
        h = h * 31 + (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
        h = h * 31 + this.role.hashCode();
        h = h * 31 + (this.lat == null ? 0 : this.lat.hashCode());
        h = h * 31 + (this.lng == null ? 0 : this.lng.hashCode());
        h = h * 31 + (this.accuracyM == null ? 0 : this.accuracyM.hashCode());
        h = h * 31 + (this.recordedAt == null ? 0 : this.recordedAt.hashCode());
        h = h * 31 + (this.speedMps == null ? 0 : this.speedMps.hashCode());
        h = h * 31 + (this.bearing == null ? 0 : this.bearing.hashCode());
        h = h * 31 + (this.batteryPct == null ? 0 : this.batteryPct.hashCode());
        h = h * 31 + (this.charging == null ? 0 : this.charging.hashCode());
        h = h * 31 + (this.activity == null ? 0 : this.activity.hashCode());
        h = h * 31 + Boolean.hashCode(this.approx);
        h = h * 31 + (this.approxRadiusM == null ? 0 : this.approxRadiusM.hashCode());
        h = h * 31 + this.status.hashCode();
        h = h * 31 + (this.place == null ? 0 : this.place.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "MemberLocation("
                + "userId=" + this.userId + ", "
                + "displayName=" + this.displayName + ", "
                + "photoUrl=" + this.photoUrl + ", "
                + "role=" + this.role + ", "
                + "lat=" + this.lat + ", "
                + "lng=" + this.lng + ", "
                + "accuracyM=" + this.accuracyM + ", "
                + "recordedAt=" + this.recordedAt + ", "
                + "speedMps=" + this.speedMps + ", "
                + "bearing=" + this.bearing + ", "
                + "batteryPct=" + this.batteryPct + ", "
                + "charging=" + this.charging + ", "
                + "activity=" + this.activity + ", "
                + "approx=" + this.approx + ", "
                + "approxRadiusM=" + this.approxRadiusM + ", "
                + "status=" + this.status + ", "
                + "place=" + this.place
                + ")";
    }

    public static final class $serializer implements GeneratedSerializer<MemberLocation> {
        public static final MemberLocation.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(PlaceRef.$serializer.INSTANCE)
            };
        }
        @Override
        public MemberLocation deserialize(Decoder decoder) {
            int seen;
            String userId = null;
            String displayName = null;
            String photoUrl = null;
            String role = null;
            Double lat = null;
            Double lng = null;
            Float accuracyM = null;
            String recordedAt = null;
            Float speedMps = null;
            Float bearing = null;
            Integer batteryPct = null;
            Boolean charging = null;
            String activity = null;
            boolean approx = false;
            Integer approxRadiusM = null;
            String status = null;
            PlaceRef place = null;
            SerialDescriptor descriptor = MemberLocation.$serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean done = false;
            seen = 0;
            while (!done) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case 0: userId = composite.decodeStringElement(descriptor, 0);
                        seen |= 0x1; break;
                    case 1: displayName = composite.decodeStringElement(descriptor, 1);
                        seen |= 0x2; break;
                    case 2: photoUrl = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, photoUrl);
                        seen |= 0x4; break;
                    case 3: role = composite.decodeStringElement(descriptor, 3);
                        seen |= 0x8; break;
                    case 4: lat = (Double) composite.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, lat);
                        seen |= 0x10; break;
                    case 5: lng = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, lng);
                        seen |= 0x20; break;
                    case 6: accuracyM = (Float) composite.decodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, accuracyM);
                        seen |= 0x40; break;
                    case 7: recordedAt = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, recordedAt);
                        seen |= 0x80; break;
                    case 8: speedMps = (Float) composite.decodeNullableSerializableElement(descriptor, 8, FloatSerializer.INSTANCE, speedMps);
                        seen |= 0x100; break;
                    case 9: bearing = (Float) composite.decodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, bearing);
                        seen |= 0x200; break;
                    case 10: batteryPct = (Integer) composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, batteryPct);
                        seen |= 0x400; break;
                    case 11: charging = (Boolean) composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, charging);
                        seen |= 0x800; break;
                    case 12: activity = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, activity);
                        seen |= 0x1000; break;
                    case 13: approx = composite.decodeBooleanElement(descriptor, 13);
                        seen |= 0x2000; break;
                    case 14: approxRadiusM = (Integer) composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, approxRadiusM);
                        seen |= 0x4000; break;
                    case 15: status = composite.decodeStringElement(descriptor, 15);
                        seen |= 0x8000; break;
                    case 16: place = (PlaceRef) composite.decodeNullableSerializableElement(descriptor, 16, PlaceRef.$serializer.INSTANCE, place);
                        seen |= 0x10000; break;
                    case -1: done = true; break;
                    default: throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new MemberLocation(seen, userId, displayName, photoUrl, role, lat, lng, accuracyM, recordedAt, speedMps, bearing, batteryPct, charging, activity, approx, approxRadiusM, status, place);
        }
        @Override
        public void serialize(Encoder encoder, MemberLocation value) {
            SerialDescriptor descriptor = MemberLocation.$serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.userId);
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !value.displayName.equals("")) {
                composite.encodeStringElement(descriptor, 1, value.displayName);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.photoUrl != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.photoUrl);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !value.role.equals("member")) {
                composite.encodeStringElement(descriptor, 3, value.role);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.lat != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, value.lat);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.lng != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, value.lng);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.accuracyM != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, FloatSerializer.INSTANCE, value.accuracyM);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.recordedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.recordedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.speedMps != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, FloatSerializer.INSTANCE, value.speedMps);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.bearing != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, value.bearing);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.batteryPct != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, value.batteryPct);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.charging != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, value.charging);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.activity != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.activity);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.approx) {
                composite.encodeBooleanElement(descriptor, 13, value.approx);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || value.approxRadiusM != null) {
                composite.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, value.approxRadiusM);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || !value.status.equals("none")) {
                composite.encodeStringElement(descriptor, 15, value.status);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 16) || value.place != null) {
                composite.encodeNullableSerializableElement(descriptor, 16, PlaceRef.$serializer.INSTANCE, value.place);
            }
            composite.endStructure(descriptor);
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            MemberLocation.$serializer instance = new MemberLocation.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quatavel.famtrak.core.network.model.MemberLocation", instance, 17);
            serialDescriptor.addElement("user_id", false);
            serialDescriptor.addElement("display_name", true);
            serialDescriptor.addElement("photo_url", true);
            serialDescriptor.addElement("role", true);
            serialDescriptor.addElement("lat", true);
            serialDescriptor.addElement("lng", true);
            serialDescriptor.addElement("accuracy_m", true);
            serialDescriptor.addElement("recorded_at", true);
            serialDescriptor.addElement("speed_mps", true);
            serialDescriptor.addElement("bearing", true);
            serialDescriptor.addElement("battery_pct", true);
            serialDescriptor.addElement("charging", true);
            serialDescriptor.addElement("activity", true);
            serialDescriptor.addElement("approx", true);
            serialDescriptor.addElement("approx_radius_m", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("place", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<MemberLocation> serializer() {
            return MemberLocation.$serializer.INSTANCE;
        }
    }
}
