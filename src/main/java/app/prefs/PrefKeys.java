package app.prefs;

import D3.t0_2;

/**
 * These strings are the stored key names; renaming one leaves any value saved under the old name
 * unread.
 */
public abstract class PrefKeys {
    public static final F1.d_2 deviceUuid = t0_2.B("device_uuid");
    public static final F1.d_2 onboardingDone = new F1.d_2("onboarding_done");
    public static final F1.d_2 sharingEnabled = new F1.d_2("sharing_enabled");
    public static final F1.d_2 locationOff = new F1.d_2("location_off");
    public static final F1.d_2 currentCircleId = t0_2.B("current_circle_id");
    public static final F1.d_2 lastUpdateCheck = new F1.d_2("last_update_check");
    public static final F1.d_2 pushToken = t0_2.B("push_token");
    public static final F1.d_2 pushTokenSynced = new F1.d_2("push_token_synced");
    public static final F1.d_2 lastDeviceReport = new F1.d_2("last_device_report");
    public static final F1.d_2 supervised = new F1.d_2("supervised");
    public static final F1.d_2 pendingUpdateDownload = new F1.d_2("pending_update_download");
    /**
     * The three pending-update keys are written together by SavePendingUpdate and removed together
     * by ClearPendingUpdate.
     */
    public static final F1.d_2 pendingUpdateSha = t0_2.B("pending_update_sha");
    public static final F1.d_2 pendingUpdateVersion = t0_2.B("pending_update_version");
    public static final F1.d_2 degradedMode = new F1.d_2("degraded_mode");
}
