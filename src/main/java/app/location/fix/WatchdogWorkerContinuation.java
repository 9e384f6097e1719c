package app.location.fix;

import android.content.Context;

import com.quatavel.famtrak.location.WatchdogWorker;

// Suspend state of the watchdog worker's work method.
public final class WatchdogWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public WatchdogWorker watchdogRef;
   public Context context;
   /**
    * context and startMs keep their values across a suspension of the watchdog work method.
    */
   public long startMs;
   public Object result;
   public int resumeFlags;
   public final WatchdogWorker worker;

   public WatchdogWorkerContinuation(WatchdogWorker worker, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit before the work method is re-entered with this state.
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
