package app.location.fix;

// Suspend state of LocateRequester.requestLocate.
public final class SyncRunnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public LocateRequester runnerRef;
   public String tag;
   public long timeoutMs;
   public Object result;
   public int resumeFlags;
   public final LocateRequester runner;

   public SyncRunnerContinuation(LocateRequester runner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit before requestLocate is re-entered with this state.
      this.resumeFlags |= Integer.MIN_VALUE;
      // On resume the first two arguments are always null and 0L.
      return this.runner.requestLocate(null, 0L, this);
   }
}
