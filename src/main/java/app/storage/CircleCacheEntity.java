/*
 * Holds one cached circle row as an immutable value with field-based equality, hashing and text
 * form. Id, name and the caller's role are required. Creation time may be absent, and the member
 * count, retention days and update time are primitives.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

public final class CircleCacheEntity {
    public final String createdAt;
    public final String id;
    /**
     * Primitive int, so a stored NULL would arrive as 0 when read through Cursor.getInt.
     */
    public final int memberCount;
    public final String myRole;
    public final String name;
    public final int retentionDays;
    /**
     * Primitive long; it takes part in equality, so the same circle cached at two update times
     * gives two unequal entities.
     */
    public final long updatedAt;

    public CircleCacheEntity(String id, String name, int retentionDays, int memberCount, String createdAt,
            String myRole, long updatedAt) {
        // Only these three are checked, and passing null for any of them throws at construction.
        // createdAt is the one nullable field.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(myRole, "myRole");
        this.id = id;
        this.name = name;
        this.retentionDays = retentionDays;
        this.memberCount = memberCount;
        this.createdAt = createdAt;
        this.myRole = myRole;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircleCacheEntity)) {
            return false;
        }
        CircleCacheEntity circleCacheEntity = (CircleCacheEntity) obj;
        if (!Intrinsics.areEqual(this.id, circleCacheEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, circleCacheEntity.name)) {
            return false;
        }
        if (this.retentionDays != circleCacheEntity.retentionDays) {
            return false;
        }
        if (this.memberCount != circleCacheEntity.memberCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, circleCacheEntity.createdAt)) {
            return false;
        }
        if (Intrinsics.areEqual(this.myRole, circleCacheEntity.myRole)) {
            return this.updatedAt == circleCacheEntity.updatedAt;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a base-31 polynomial over the fields in declaration order. A null createdAt adds 0,
        // and updatedAt goes through Long.hashCode, which XORs its high and low 32 bits.
        int b = (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.retentionDays)) * 31 + Integer.hashCode(this.memberCount)) * 31;
        return Long.hashCode(this.updatedAt) + ((b + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31 + this.myRole.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CircleCacheEntity(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", retentionDays=");
        stringBuilder.append(this.retentionDays);
        stringBuilder.append(", memberCount=");
        stringBuilder.append(this.memberCount);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", myRole=");
        stringBuilder.append(this.myRole);
        stringBuilder.append(", updatedAt=");
        stringBuilder.append(this.updatedAt);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
