/*
 * Immutable value pairing a nullable battery percentage with a charging flag. Its equals, hashCode
 * and toString compare and print both fields, in the shape of a Kotlin data class.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

// Battery level and charging state.
public final class BatteryState {

    public final boolean charging;
    public final Integer pct;

    public BatteryState(Integer pct, boolean charging) {
        this.pct = pct;
        this.charging = charging;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BatteryState)) return false;
        BatteryState that = (BatteryState) other;
        return Intrinsics.areEqual(this.pct, that.pct) && this.charging == that.charging;
    }

    public final int hashCode() {
        // A null pct hashes as 0, so BatteryState(null, false) hashes to Boolean.hashCode(false) =
        // 1237.
        int result = this.pct == null ? 0 : this.pct.hashCode();
        return Boolean.hashCode(this.charging) + result * 31;
    }

    public final String toString() {
        return "BatteryState(pct=" + this.pct + ", charging=" + this.charging + ")";
    }
}
