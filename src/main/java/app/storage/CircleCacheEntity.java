package app.storage;

import C.V_2;

import m5.j_2;

/**
 * Cached circle row. id, name and myRole are passed to a check on construction; createdAt may be
 * null.
 */
public final class CircleCacheEntity {
    public final String createdAt;
    public final String id;
    public final int memberCount;
    public final String myRole;
    public final String name;
    public final int retentionDays;
    public final long updatedAt;

    public CircleCacheEntity(String id, String name, int retentionDays, int memberCount, String createdAt,
            String myRole, long updatedAt) {
        j_2.f(id, "id");
        j_2.f(name, "name");
        j_2.f(myRole, "myRole");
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
        // All seven fields take part, including updatedAt, so a row refreshed with the same
        // content but a new updatedAt is unequal to the old one.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircleCacheEntity)) {
            return false;
        }
        CircleCacheEntity circleCacheEntity = (CircleCacheEntity) obj;
        if (!j_2.a(this.id, circleCacheEntity.id)) {
            return false;
        }
        if (!j_2.a(this.name, circleCacheEntity.name)) {
            return false;
        }
        if (this.retentionDays != circleCacheEntity.retentionDays) {
            return false;
        }
        if (this.memberCount != circleCacheEntity.memberCount) {
            return false;
        }
        if (!j_2.a(this.createdAt, circleCacheEntity.createdAt)) {
            return false;
        }
        if (j_2.a(this.myRole, circleCacheEntity.myRole)) {
            return this.updatedAt == circleCacheEntity.updatedAt;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int b = r.i.b(this.memberCount, r.i.b(this.retentionDays, V_2.b(this.id.hashCode() * 31, 31, this.name), 31), 31);
        // Folds the fields in the same order as equals, with multiplier 31. createdAt contributes
        // 0 when null, and updatedAt goes through Long.hashCode, which mixes its high and low 32
        // bits.
        return Long.hashCode(this.updatedAt) + V_2.b((b + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31, 31, this.myRole);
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
