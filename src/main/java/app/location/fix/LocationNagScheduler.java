package app.location.fix;

import android.content.Context;

import com.quatavel.famtrak.location.LocationNagWorker;

import java.util.concurrent.TimeUnit;

public final class LocationNagScheduler {
   public static final void scheduleLocationNag(Context context) {
      k2.A_2 request = (k2.A_2)((k2.z_2)(new k2.z_2(LocationNagWorker.class)).d(2L, TimeUnit.MINUTES)).a();
      k2.H workManager = l2.r_2.P(context);
      // Every call uses the unique name famtrak_location_nag, with 1 as the second argument where
      // the upload job passes 2.
      workManager.v("famtrak_location_nag", 1, request);
   }
}
