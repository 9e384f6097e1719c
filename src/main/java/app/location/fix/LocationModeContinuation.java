package app.location.fix;

import android.content.Context;

import com.quatavel.famtrak.location.LocationModeReceiver;

// Suspend state of LocationModeReceiver.evaluateMode.
public final class LocationModeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object stepResult;
   public Context context;
   public boolean permitted;
   /**
    * stage and permitted keep their values across a suspension of evaluateMode.
    */
   public int stage;
   public Object result;
   public int resumeFlags;
   public final LocationModeReceiver receiver;

   public LocationModeContinuation(LocationModeReceiver receiver, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit before evaluateMode is re-entered with this state.
      this.resumeFlags |= Integer.MIN_VALUE;
      // On resume the second argument is always null.
      return this.receiver.evaluateMode(null, this);
   }
}
