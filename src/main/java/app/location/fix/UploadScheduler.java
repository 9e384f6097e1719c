package app.location.fix;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quatavel.famtrak.location.LocationService;
import com.quatavel.famtrak.location.UploadWorker;

import java.util.concurrent.TimeUnit;

public final class UploadScheduler {
   // Enqueues the unique upload job with its constraints and a 30 s backoff.
   public static final void scheduleUpload(LocationService context) {
      OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UploadWorker.class);
      Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
      builder.setConstraints(constraints);
      // 30 s lies inside WorkManager's 10000 to 18000000 ms backoff bounds, so it is kept as is.
      builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS);
      OneTimeWorkRequest request = builder.build();
      WorkManager workManager = WorkManager.getInstance(context);
      // Every call uses the same unique name, famtrak_upload; a pending upload is kept.
      workManager.enqueueUniqueWork("famtrak_upload", ExistingWorkPolicy.KEEP, request);
   }
}
