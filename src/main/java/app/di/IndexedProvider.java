/*
 * Acts as the factory for one of three background workers, chosen by index. create pulls each
 * worker's dependencies from the AppComponent reached through the ServiceFactory, and passes them
 * with the context and parameters WorkManager supplies.
 */
package app.di;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.location.fix.DegradedFix;
import app.location.fix.LocationOutbox;
import app.prefs.SecureSettings;
import app.push.NotificationHelper;
import app.session.DeviceRepository;
import com.quatavel.famtrak.core.storage.TokenStore;
import com.quatavel.famtrak.location.LocationNagWorker;
import com.quatavel.famtrak.location.UploadWorker;
import com.quatavel.famtrak.location.WatchdogWorker;

public final class IndexedProvider {
  /**
   * Set by ServiceFactory to 0, 1 or 2 and fixed for the life of this factory.
   */
  public final int index;

  public final ServiceFactory module;

  public IndexedProvider(ServiceFactory module, int index) {
    this.index = index;
    this.module = module;
  }

  /** The assisted factory of one worker: 0 LocationNagWorker, 1 UploadWorker, 2 WatchdogWorker. */
  public ListenableWorker create(Context context, WorkerParameters params) {
    // Dependencies are fetched from the component's providers on every create call, so each new
    // worker gets whatever those providers return at that moment.
    AppComponent c = module.module;
    switch (index) {
      case 0:
        return new LocationNagWorker(context, params, (SecureSettings) c.secureSettingsProvider.get(),
            (NotificationHelper) c.notificationHelperProvider.get());
      case 1:
        return new UploadWorker(context, params, (LocationOutbox) c.outboxProvider.get());
      // Any index other than 0 or 1 lands here, so an index outside 0 to 2 still builds a
      // WatchdogWorker instead of failing.
      default:
        return new WatchdogWorker(context, params, (SecureSettings) c.secureSettingsProvider.get(),
            (TokenStore) c.tokenStoreProvider.get(), (LocationOutbox) c.outboxProvider.get(),
            (DegradedFix) c.degradedFixProvider.get(), (NotificationHelper) c.notificationHelperProvider.get(),
            (DeviceRepository) c.deviceRepositoryProvider.get());
    }
  }

}
