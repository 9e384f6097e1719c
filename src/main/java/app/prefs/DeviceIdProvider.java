package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public class DeviceIdProvider {
    /**
     * Volatile so a value written on one thread is seen by readers on others.
     */
    public volatile String cachedDeviceId;
    public final SecureSettings prefs;

    public DeviceIdProvider(SecureSettings prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }
}
