package app.prefs;

import m5.Intrinsics;

public final class PrefsCache {
    /**
     * Volatile so a value written on one thread is seen by readers on others.
     */
    public volatile String cachedValue;
    public final SecureSettings prefs;

    public PrefsCache(SecureSettings prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }
}
