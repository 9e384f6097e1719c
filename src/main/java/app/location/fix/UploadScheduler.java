package app.location.fix;

import com.quatavel.famtrak.location.LocationService;
import com.quatavel.famtrak.location.UploadWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class UploadScheduler {
   // Enqueues the unique upload job with its constraints and a 30 s backoff.
   public static final void scheduleUpload(LocationService context) {
      k2.I builder = new k2.z_2(UploadWorker.class);
      Object requestCompatDefault = u2.d_2.b;
      LinkedHashSet triggerSource = new LinkedHashSet<>();
      u2.d_2 networkRequest = new u2.d_2(null);
      Set triggers = Z4.l_2.i0(triggerSource);
      k2.e_2 constraints = new k2.e_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
      builder.c.j = constraints;
      TimeUnit timeUnit = TimeUnit.SECONDS;
      builder.a = true;
      t2.o_2 workSpec = builder.c;
      workSpec.l = 1;
      // 30 s is 30000 ms, which lies inside the 10000 to 18000000 ms bounds checked below, so
      // neither warning is logged.
      long millis = timeUnit.toMillis(30L);
      String tag = t2.o_2.y;
      // These checks only log a warning; neither one returns or throws.
      if (millis > 18000000L) {
         k2.w_2.c().f(tag, "Backoff delay duration exceeds maximum value");
      }

      if (millis < 10000L) {
         k2.w_2.c().f(tag, "Backoff delay duration less than minimum value");
      }

      workSpec.m = u3.e_2.q(millis, 10000L, 18000000L);
      k2.A_2 request = (k2.A_2) builder.a();
      k2.H workManager = l2.r_2.P(context);
      // Every call uses the same unique name, famtrak_upload.
      workManager.v("famtrak_upload", 2, request);
   }
}
