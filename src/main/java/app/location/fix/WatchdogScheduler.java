package app.location.fix;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.quatavel.famtrak.location.WatchdogWorker;

import java.util.concurrent.TimeUnit;

public final class WatchdogScheduler {
   // Schedules the unique periodic watchdog job with a 15 minute interval and flex.
   public static final void scheduleWatchdog(Context context) {
      TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;
      // 15 minutes is 900000 ms, exactly WorkManager's minimum interval, and the flex equals the
      // interval, so neither is changed.
      PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WatchdogWorker.class, 15L, repeatIntervalTimeUnit, 15L, repeatIntervalTimeUnit);
      PeriodicWorkRequest request = builder.setInitialDelay(5L, TimeUnit.MINUTES).build();
      WorkManager workManager = WorkManager.getInstance(context);
      // Every call uses the unique name famtrak_watchdog; a watchdog already scheduled is kept.
      workManager.enqueueUniquePeriodicWork("famtrak_watchdog", ExistingPeriodicWorkPolicy.KEEP, request);
   }
}
