package app.location.fix;

// Location request and upload cadence for one motion state.
public final class CadenceConfig {
   public final int priority;
   public final long intervalMs;
   public final long minIntervalMs;
   public final float minDistanceM;
   public final long uploadIntervalMs;
   public static final CadenceConfigCompanion Companion = new CadenceConfigCompanion();

   public CadenceConfig(int priority, long intervalMs, long minIntervalMs, float minDistanceM, long uploadIntervalMs) {
      this.priority = priority;
      this.intervalMs = intervalMs;
      this.minIntervalMs = minIntervalMs;
      this.minDistanceM = minDistanceM;
      this.uploadIntervalMs = uploadIntervalMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CadenceConfig)) {
         return false;
      } else {
         CadenceConfig that = (CadenceConfig)other;
         if (this.priority != that.priority) {
            return false;
         } else if (this.intervalMs != that.intervalMs) {
            return false;
         } else if (this.minIntervalMs != that.minIntervalMs) {
            return false;
         } else if (Float.compare(this.minDistanceM, that.minDistanceM) != 0) {
            return false;
         } else {
            return this.uploadIntervalMs == that.uploadIntervalMs;
         }
      }
   }

   /**
    * Mixes the fields with multiplier 31 in declaration order. Any field added to equals must also
    * be added here.
    */
   @Override
   public final int hashCode() {
      int partial = (
         (Integer.hashCode(this.priority) * 31 + Long.hashCode(this.intervalMs)) * 31
         + Long.hashCode(this.minIntervalMs)
      ) * 31;
      // The upload interval is added last, without a final multiplication.
      int withDistance = (Float.hashCode(this.minDistanceM) + partial) * 31;
      return Long.hashCode(this.uploadIntervalMs) + withDistance;
   }

   @Override
   public final String toString() {
      return "CadenceConfig(priority="
         + this.priority
         + ", intervalMs="
         + this.intervalMs
         + ", minIntervalMs="
         + this.minIntervalMs
         + ", minDistanceM="
         + this.minDistanceM
         + ", uploadIntervalMs="
         + this.uploadIntervalMs
         + ")";
   }
}
