/*
 * Holds one alert row as an immutable value with field-based equality, hashing and text form.
 * Identity, circle, kind, title and body are required. Reason, subject user, coordinates, place
 * and creation time may be absent. Rows are built this way by the alert query task when it reads
 * the database.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are compared and hashed on all twelve fields, so two alerts are equal only when every
 * column matches, including the read flag.
 */
public final class AlertEntity {
    public final String body;
    public final String circleId;
    public final String createdAt;
    public final String id;
    public final String kind;
    /**
     * Latitude and longitude are boxed so a missing position can be null rather than 0.0, which is
     * a real coordinate.
     */
    public final Double lat;
    public final Double lng;
    public final String placeId;
    /**
     * Kept as a boolean here; the query task turns the stored integer into true when it is
     * nonzero.
     */
    public final boolean read;
    public final String reason;
    public final String subjectUserId;
    public final String title;

    public AlertEntity(String id, String circleId, String kind, String reason, String title, String body,
            String subjectUserId, Double lat, Double lng, String placeId, String createdAt, boolean read) {
        // Only these five are checked. Passing null for any of them throws at construction, while
        // the other six reference fields accept null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(circleId, "circleId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.id = id;
        this.circleId = circleId;
        this.kind = kind;
        this.reason = reason;
        this.title = title;
        this.body = body;
        this.subjectUserId = subjectUserId;
        this.lat = lat;
        this.lng = lng;
        this.placeId = placeId;
        this.createdAt = createdAt;
        this.read = read;
    }

    /**
     * Comparison stops at the first differing field. Intrinsics.areEqual handles nulls on either
     * side, and the Doubles are compared with Double.equals, so NaN matches NaN but 0.0 does not
     * match -0.0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertEntity)) {
            return false;
        }
        AlertEntity alertEntity = (AlertEntity) obj;
        if (!Intrinsics.areEqual(this.id, alertEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circleId, alertEntity.circleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, alertEntity.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, alertEntity.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, alertEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, alertEntity.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectUserId, alertEntity.subjectUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lat, alertEntity.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lng, alertEntity.lng)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeId, alertEntity.placeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, alertEntity.createdAt)) {
            return false;
        }
        return this.read == alertEntity.read;
    }

    @Override
    public final int hashCode() {
        // Uses a base-31 polynomial over the fields in declaration order, with null fields adding
        // 0. Two alerts differing only in read differ by Boolean.hashCode(true) minus
        // Boolean.hashCode(false), which is 1231 minus 1237, or -6.
        int b = (((((this.id.hashCode() * 31 + this.circleId.hashCode()) * 31 + this.kind.hashCode()) * 31 + (this.reason == null ? 0 : this.reason.hashCode())) * 31 + this.title.hashCode()) * 31 + this.body.hashCode()) * 31;
        int i = 0;
        int hashCode = (b + (this.subjectUserId == null ? 0 : this.subjectUserId.hashCode())) * 31;
        Double d = this.lat;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        d = this.lng;
        hashCode = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        String str = this.placeId;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.createdAt;
        if (str != null) {
            i = str.hashCode();
        }
        return Boolean.hashCode(this.read) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AlertEntity(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", circleId=");
        stringBuilder.append(this.circleId);
        stringBuilder.append(", kind=");
        stringBuilder.append(this.kind);
        stringBuilder.append(", reason=");
        stringBuilder.append(this.reason);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", body=");
        stringBuilder.append(this.body);
        stringBuilder.append(", subjectUserId=");
        stringBuilder.append(this.subjectUserId);
        stringBuilder.append(", lat=");
        stringBuilder.append(this.lat);
        stringBuilder.append(", lng=");
        stringBuilder.append(this.lng);
        stringBuilder.append(", placeId=");
        stringBuilder.append(this.placeId);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", read=");
        stringBuilder.append(this.read);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
