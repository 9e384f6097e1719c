package app.account.ui;

/**
 * What the settings screen shows of this device besides the account: a running action (busy), the
 * last action's message, the background service, the "Allow all the time" grant, the battery
 * optimisation exemption, the Battery Saver mode and Guardian (device-owner) mode. The fields are
 * in copy-mask order: bit n of copy$default's mask keeps field n.
 */
public final class GuardianState {
    public final boolean busy;
    public final String message;
    public final boolean serviceRunning;
    public final boolean backgroundLocationGranted;
    public final boolean batteryOptimizationExempt;
    public final String batterySaverMode;
    public final boolean deviceOwner;

    public GuardianState(boolean busy, String message, boolean serviceRunning, boolean backgroundLocationGranted,
            boolean batteryOptimizationExempt, String batterySaverMode, boolean deviceOwner) {
        this.busy = busy;
        this.message = message;
        this.serviceRunning = serviceRunning;
        this.backgroundLocationGranted = backgroundLocationGranted;
        this.batteryOptimizationExempt = batteryOptimizationExempt;
        this.batterySaverMode = batterySaverMode;
        this.deviceOwner = deviceOwner;
    }

    /** A copy with the given values, except where a bit of mask keeps the old one. */
    public static GuardianState copy$default(GuardianState state, boolean busy, String message, boolean serviceRunning,
            boolean backgroundLocationGranted, boolean batteryOptimizationExempt, String batterySaverMode,
            boolean deviceOwner, int mask) {
        return new GuardianState(
                (mask & 1) != 0 ? state.busy : busy,
                (mask & 2) != 0 ? state.message : message,
                (mask & 4) != 0 ? state.serviceRunning : serviceRunning,
                (mask & 8) != 0 ? state.backgroundLocationGranted : backgroundLocationGranted,
                (mask & 16) != 0 ? state.batteryOptimizationExempt : batteryOptimizationExempt,
                (mask & 32) != 0 ? state.batterySaverMode : batterySaverMode,
                (mask & 64) != 0 ? state.deviceOwner : deviceOwner);
    }
}
