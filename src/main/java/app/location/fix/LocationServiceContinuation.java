package app.location.fix;

import com.quatavel.famtrak.location.LocationService;

// Suspend state of LocationService.sendImmediateFix.
public final class LocationServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * Field holding a LocationService reference for use after a suspension, separate from the final
    * service field.
    */
   public LocationService serviceRef;
   public Object result;
   public int resumeFlags;
   public final LocationService service;

   public LocationServiceContinuation(LocationService service, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of the resume flags before sendImmediateFix is re-entered with this
      // object as its state.
      this.resumeFlags |= Integer.MIN_VALUE;
      // On resume the second argument is always null; only this state object is handed back.
      return this.service.sendImmediateFix(null, this);
   }
}
