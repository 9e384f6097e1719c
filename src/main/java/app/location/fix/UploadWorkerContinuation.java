package app.location.fix;

import com.quatavel.famtrak.location.UploadWorker;

// Suspend state of the upload worker's work method.
public final class UploadWorkerContinuation extends e5.c_2 {
   public UploadWorker workerRef;
   public Object result;
   /**
    * The sign bit set on resume is kept in this field.
    */
   public int resumeFlags;
   public final UploadWorker worker;

   public UploadWorkerContinuation(UploadWorker worker, e5.c_2 completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Marks this state as resumed before re-entering the worker's work method with it as the
      // only argument.
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.worker.c(this);
   }
}
