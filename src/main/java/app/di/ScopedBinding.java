/*
 * Performs member injection for the location service and the push service. Each inject method
 * reads the component's providers and assigns the results directly to the service's public fields.
 * The service cannot rely on these fields until its inject method has run.
 */
package app.di;

import app.location.fix.LocationServiceInjector;

import app.guardian.Guardian;
import app.location.fix.DegradedFixScheduler;
import app.location.fix.LocateRequester;
import app.location.fix.LocationOutbox;
import app.prefs.SecureSettings;
import app.push.NotificationHelper;
import app.session.DeviceRepository;
import com.quatavel.famtrak.core.storage.TokenStore;
import com.quatavel.famtrak.location.LocationService;
import app.push.FcmTokenUploader;
import app.push.MemberUpdateChannel;
import app.push.PushService;
import app.push.ServiceEntryPoint;

public final class ScopedBinding implements LocationServiceInjector, ServiceEntryPoint {
  public final AppComponent module;

  public ScopedBinding(AppComponent module) {
    this.module = module;
  }

  @Override
  public void injectLocationService(LocationService service) {
    service.outbox = (LocationOutbox) module.outboxProvider.get();
    service.prefs = (SecureSettings) module.secureSettingsProvider.get();
    service.tokenStore = (TokenStore) module.tokenStoreProvider.get();
    service.notifications = (NotificationHelper) module.notificationHelperProvider.get();
    service.device = (DeviceRepository) module.deviceRepositoryProvider.get();
    service.fixScheduler = (DegradedFixScheduler) module.degradedFixSchedulerProvider.get();
    service.guardian = (Guardian) module.guardianProvider.get();
  }

  @Override
  public void injectPushService(PushService service) {
    service.tokenUploader = (FcmTokenUploader) module.fcmTokenUploaderProvider.get();
    service.locateRequester = (LocateRequester) module.locateRequesterProvider.get();
    service.memberUpdates = (MemberUpdateChannel) module.memberUpdateChannelProvider.get();
  }
}
