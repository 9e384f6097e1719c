package app.location.fix;

// Suspend state of DegradedFix.reportDegradedFix.
public final class SyncTagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public DegradedFix ownerRef;
   public String tag;
   public Object result;
   public int resumeFlags;
   public final DegradedFix owner;

   public SyncTagContinuation(DegradedFix owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit before reportDegradedFix is re-entered with this state.
      this.resumeFlags |= Integer.MIN_VALUE;
      // On resume the first argument is always null.
      return this.owner.reportDegradedFix(null, this);
   }
}
