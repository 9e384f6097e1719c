package app.location.fix;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quatavel.famtrak.location.LocationNagWorker;

import java.util.concurrent.TimeUnit;

public final class LocationNagScheduler {
   public static final void scheduleLocationNag(Context context) {
      OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LocationNagWorker.class).setInitialDelay(2L, TimeUnit.MINUTES).build();
      WorkManager workManager = WorkManager.getInstance(context);
      // Every call uses the unique name famtrak_location_nag and replaces a pending nag, where the
      // upload job keeps its pending one.
      workManager.enqueueUniqueWork("famtrak_location_nag", ExistingWorkPolicy.REPLACE, request);
   }
}
