package app.location.fix;

import com.quatavel.famtrak.location.UploadWorker;

// Suspend state of the upload worker's work method.
public final class UploadWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public UploadWorker workerRef;
   public Object result;
   /**
    * The sign bit set on resume is kept in this field.
    */
   public int resumeFlags;
   public final UploadWorker worker;

   public UploadWorkerContinuation(UploadWorker worker, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this state as resumed before re-entering the worker's work method with it as the
      // only argument.
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
