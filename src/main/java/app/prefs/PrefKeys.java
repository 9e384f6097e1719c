/*
 * Names and value types of the preference entries that the edit transforms in this package read
 * and write. A Preferences.Key is equal to any other key with the same name, so each name here
 * must stay bound to one value type across the whole program.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PrefKeys {
    public static final Preferences.Key<String> deviceUuid = PreferencesKeys.stringKey("device_uuid");
    public static final Preferences.Key<Boolean> onboardingDone = new Preferences.Key<>("onboarding_done");
    public static final Preferences.Key<Boolean> sharingEnabled = new Preferences.Key<>("sharing_enabled");
    public static final Preferences.Key<Boolean> locationOff = new Preferences.Key<>("location_off");
    public static final Preferences.Key<String> currentCircleId = PreferencesKeys.stringKey("current_circle_id");
    /**
     * Long written by SetLastUpdateCheck, replacing any earlier value.
     */
    public static final Preferences.Key<Long> lastUpdateCheck = new Preferences.Key<>("last_update_check");
    public static final Preferences.Key<String> pushToken = PreferencesKeys.stringKey("push_token");
    /**
     * Reset to false by SetPushToken whenever a token is stored, and set to true by
     * MarkPushTokenSynced.
     */
    public static final Preferences.Key<Boolean> pushTokenSynced = new Preferences.Key<>("push_token_synced");
    /**
     * Long written by SetLastDeviceReport with no comparison to the stored value.
     */
    public static final Preferences.Key<Long> lastDeviceReport = new Preferences.Key<>("last_device_report");
    public static final Preferences.Key<Boolean> supervised = new Preferences.Key<>("supervised");
    /**
     * SavePendingUpdate writes its size here, together with the hash and version keys below.
     * ClearPendingUpdate removes all three together.
     */
    public static final Preferences.Key<Long> pendingUpdateDownload = new Preferences.Key<>("pending_update_download");
    public static final Preferences.Key<String> pendingUpdateSha = PreferencesKeys.stringKey("pending_update_sha");
    public static final Preferences.Key<String> pendingUpdateVersion = PreferencesKeys.stringKey("pending_update_version");
    public static final Preferences.Key<Boolean> degradedMode = new Preferences.Key<>("degraded_mode");
    /** The name ServiceStartup reads the degraded-mode key under. */
    public static final Preferences.Key<Boolean> DEGRADED_MODE = degradedMode;
}
