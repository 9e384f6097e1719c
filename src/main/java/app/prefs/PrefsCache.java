package app.prefs;

/**
 * The DeviceIdProvider the object graph builds (ServiceFactory case 14) and hands to
 * HeaderInterceptor, which looks the device id up once and caches it here.
 */
public final class PrefsCache extends DeviceIdProvider {
    public PrefsCache(SecureSettings prefs) {
        super(prefs);
    }
}
