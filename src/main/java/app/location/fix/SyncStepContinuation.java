package app.location.fix;

// Suspend state of DegradedFix.fetchCurrentLocation.
public final class SyncStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object stepResult;
   public com.google.android.gms.tasks.CancellationTokenSource mutex;
   public Object result;
   public int resumeFlags;
   public final DegradedFix degradedFix;

   public SyncStepContinuation(DegradedFix degradedFix, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.degradedFix = degradedFix;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit before fetchCurrentLocation is re-entered with this state.
      this.resumeFlags |= Integer.MIN_VALUE;
      // On resume the first argument is always 0L.
      return this.degradedFix.fetchCurrentLocation(0L, this);
   }
}
