package app.location.fix;

// Suspend state of DegradedFix.fetchCurrentLocation.
public final class SyncStepContinuation extends e5.c_2 {
   public Object stepResult;
   public P3.a_2 mutex;
   public Object result;
   public int resumeFlags;
   public final DegradedFix degradedFix;

   public SyncStepContinuation(DegradedFix degradedFix, e5.c_2 completion) {
      super(completion);
      this.degradedFix = degradedFix;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Sets the sign bit before fetchCurrentLocation is re-entered with this state.
      this.resumeFlags |= Integer.MIN_VALUE;
      // On resume the first argument is always 0L.
      return this.degradedFix.fetchCurrentLocation(0L, this);
   }
}
