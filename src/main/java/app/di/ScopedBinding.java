package app.di;

import app.location.fix.LocationServiceInjector;

import app.location.fix.LocateRequester;
import app.push.FcmTokenUploader;
import app.push.MemberUpdateChannel;
import app.push.PushService;
import app.push.ServiceEntryPoint;

/**
 * Holds only the component; it adds no state of its own.
 */
public final class ScopedBinding implements LocationServiceInjector, ServiceEntryPoint {
  public final AppComponent module;

  public ScopedBinding(AppComponent module) {
    this.module = module;
  }

  @Override
  public void injectPushService(PushService service) {
    service.tokenUploader = (FcmTokenUploader) module.fcmTokenUploaderProvider.get();
    service.locateRequester = (LocateRequester) module.locateRequesterProvider.get();
    service.memberUpdates = (MemberUpdateChannel) module.memberUpdateChannelProvider.get();
  }
}
