package app.location.fix;

import android.content.Context;

import com.quatavel.famtrak.location.WatchdogWorker;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class WatchdogScheduler {
   // Schedules the unique periodic watchdog job with a 15 minute interval and flex.
   public static final void scheduleWatchdog(Context context) {
      TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;
      k2.I builder = new k2.F_2(WatchdogWorker.class);
      t2.o_2 workSpec = builder.c;
      // 15 minutes is 900000 ms, exactly the minimum these checks compare against, so the interval
      // warnings are not logged.
      long repeatMillis = repeatIntervalTimeUnit.toMillis(15L);
      String tag = t2.o_2.y;
      if (repeatMillis < 900000L) {
         k2.w_2.c().f(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
      }

      long intervalMs = u3.e_2.l(repeatMillis, 900000L);
      long flexMs = u3.e_2.l(repeatMillis, 900000L);
      if (intervalMs < 900000L) {
         k2.w_2.c().f(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
      }

      workSpec.h = u3.e_2.l(intervalMs, 900000L);
      // Every check here only logs; none of them stops the request from being built.
      if (flexMs < 300000L) {
         k2.w_2.c().f(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
      }

      if (flexMs > workSpec.h) {
         k2.w_2.c().f(tag, "Flex duration greater than interval duration; Changed to " + intervalMs);
      }

      workSpec.i_2 = u3.e_2.q(flexMs, 300000L, workSpec.h);
      k2.G_2 request = (k2.G_2) ((k2.F_2) builder.d(5L, TimeUnit.MINUTES)).a();
      l2.r_2 workManager = l2.r_2.P(context);
      // Every call uses the unique name famtrak_watchdog with a list holding exactly one request.
      new l2.n_2(workManager, "famtrak_watchdog", 2, Collections.singletonList(request))
         .W();
   }
}
