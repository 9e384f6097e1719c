/*
 * Builds the app graph as 34 provider fields, each a ServiceFactory told apart only by its id, 0
 * to 33, each used once. Three worker factory providers (ids 0, 3 and 21) stay bare, so every
 * get() goes back to their factory; the other 31 are wrapped by DoubleCheck.provider.
 * workerFactories and the two inject methods read these fields, so they rely on the constructor
 * having run to its end.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.guardian.Guardian;
import app.location.fix.DegradedFix;
import app.location.fix.DegradedFixScheduler;
import app.prefs.SecureSettings;
import app.push.NotificationHelper;
import app.session.DeviceRepository;
import com.quatavel.famtrak.core.storage.TokenStore;
import com.quatavel.famtrak.location.DegradedFixReceiver;
import com.quatavel.famtrak.location.LocationModeReceiver;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's singleton component, in the form Hilt generates it (written by hand: the build runs no
 * annotation processor). Each binding is a provider field built around {@code new ServiceFactory(this, id)};
 * the scoped ones are double-checked so that one instance is shared.
 */
public final class AppComponent {
  public final ApplicationContextModule contextHolder;
  /**
   * Alias of the component itself, so code that holds singletonCImpl reaches these same providers.
   */
  public final AppComponent singletonCImpl = this;

  public final Provider locationNagWorkerFactoryProvider;
  public final Provider secureSettingsProvider;
  public final Provider notificationHelperProvider;
  public final Provider uploadWorkerFactoryProvider;
  public final Provider outboxProvider;
  public final Provider databaseProvider;
  public final Provider apiHolderProvider;
  public final Provider apiProvider;
  public final Provider retrofitProvider;
  public final Provider retrofitClientProvider;
  public final Provider interceptorProvider;
  public final Provider tokenStoreProvider;
  public final Provider keystoreProvider;
  public final Provider jsonProvider;
  public final Provider prefsCacheProvider;
  public final Provider authenticatorProvider;
  public final Provider baseUrlProvider;
  public final Provider httpClientHolderProvider;
  public final Provider httpClientProvider;
  public final Provider deviceRepositoryProvider;
  public final Provider guardianProvider;
  public final Provider watchdogWorkerFactoryProvider;
  public final Provider degradedFixProvider;
  public final Provider degradedFixSchedulerProvider;
  public final Provider updateCheckerProvider;
  public final Provider alertRepositoryProvider;
  public final Provider sessionRepositoryProvider;
  public final Provider scopeProvider;
  public final Provider circleRepositoryProvider;
  public final Provider fcmTokenUploaderProvider;
  public final Provider memberRepositoryProvider;
  public final Provider inviteRepositoryProvider;
  public final Provider memberUpdateChannelProvider;
  public final Provider locateRequesterProvider;

  /** The workers' assisted factories by worker class name (the Application's WorkerFactory reads it). */
  public Map<String, Provider> workerFactories() {
    // A new HashMap on each call, sized for its three entries; keys are fully qualified class
    // names, so a worker moved to another package or renamed would no longer match its entry.
    Map<String, Provider> map = new HashMap<>(3);
    map.put("com.quatavel.famtrak.location.LocationNagWorker", locationNagWorkerFactoryProvider);
    map.put("com.quatavel.famtrak.location.UploadWorker", uploadWorkerFactoryProvider);
    map.put("com.quatavel.famtrak.location.WatchdogWorker", watchdogWorkerFactoryProvider);
    return map;
  }

  public void inject(DegradedFixReceiver receiver) {
    // Both receivers get SecureSettings and TokenStore from the same double-checked providers, so
    // they share those instances.
    receiver.degradedFix = (DegradedFix) degradedFixProvider.get();
    receiver.fixScheduler = (DegradedFixScheduler) degradedFixSchedulerProvider.get();
    receiver.prefs = (SecureSettings) secureSettingsProvider.get();
    receiver.tokenStore = (TokenStore) tokenStoreProvider.get();
  }

  /**
   * All five come from double-checked providers, so injecting twice assigns the very same
   * instances again.
   */
  public void injectLocationModeReceiver(LocationModeReceiver receiver) {
    receiver.prefs = (SecureSettings) secureSettingsProvider.get();
    receiver.tokenStore = (TokenStore) tokenStoreProvider.get();
    receiver.device = (DeviceRepository) deviceRepositoryProvider.get();
    receiver.notifications = (NotificationHelper) notificationHelperProvider.get();
    receiver.guardian = (Guardian) guardianProvider.get();
  }

  public AppComponent(ApplicationContextModule contextHolder) {
    // contextHolder is assigned before any ServiceFactory receives this.
    this.contextHolder = contextHolder;
    // No DoubleCheck here, so each get() reaches ServiceFactory id 0 directly rather than a stored
    // instance.
    this.locationNagWorkerFactoryProvider = new ServiceFactory(this, 0);
    // DoubleCheck.provider memoizes: the first get() creates the instance and every later get(),
    // from any thread, returns it.
    this.secureSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 1));
    this.notificationHelperProvider = DoubleCheck.provider(new ServiceFactory(this, 2));
    this.uploadWorkerFactoryProvider = new ServiceFactory(this, 3);
    this.outboxProvider = DoubleCheck.provider(new ServiceFactory(this, 4));
    this.databaseProvider = DoubleCheck.provider(new ServiceFactory(this, 5));
    this.apiHolderProvider = DoubleCheck.provider(new ServiceFactory(this, 6));
    this.apiProvider = DoubleCheck.provider(new ServiceFactory(this, 7));
    this.retrofitProvider = DoubleCheck.provider(new ServiceFactory(this, 8));
    this.retrofitClientProvider = DoubleCheck.provider(new ServiceFactory(this, 9));
    this.interceptorProvider = DoubleCheck.provider(new ServiceFactory(this, 10));
    this.tokenStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 11));
    this.keystoreProvider = DoubleCheck.provider(new ServiceFactory(this, 12));
    this.jsonProvider = DoubleCheck.provider(new ServiceFactory(this, 13));
    this.prefsCacheProvider = DoubleCheck.provider(new ServiceFactory(this, 14));
    this.authenticatorProvider = DoubleCheck.provider(new ServiceFactory(this, 15));
    this.baseUrlProvider = DoubleCheck.provider(new ServiceFactory(this, 16));
    this.httpClientHolderProvider = DoubleCheck.provider(new ServiceFactory(this, 17));
    this.httpClientProvider = DoubleCheck.provider(new ServiceFactory(this, 18));
    this.deviceRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 19));
    this.guardianProvider = DoubleCheck.provider(new ServiceFactory(this, 20));
    // Id 21 is the third bare provider; the number passed is all that ties each field to what its
    // ServiceFactory builds.
    this.watchdogWorkerFactoryProvider = new ServiceFactory(this, 21);
    this.degradedFixProvider = DoubleCheck.provider(new ServiceFactory(this, 22));
    this.degradedFixSchedulerProvider = DoubleCheck.provider(new ServiceFactory(this, 23));
    this.updateCheckerProvider = DoubleCheck.provider(new ServiceFactory(this, 24));
    this.alertRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 25));
    this.sessionRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 26));
    this.scopeProvider = DoubleCheck.provider(new ServiceFactory(this, 27));
    this.circleRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 28));
    this.fcmTokenUploaderProvider = DoubleCheck.provider(new ServiceFactory(this, 29));
    this.memberRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 30));
    this.inviteRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 31));
    this.memberUpdateChannelProvider = DoubleCheck.provider(new ServiceFactory(this, 32));
    // Id 33 is the last; a new binding needs a new field and an unused id here.
    this.locateRequesterProvider = DoubleCheck.provider(new ServiceFactory(this, 33));
  }
}
