package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state for SecureSettings.readLastDeviceReport; resuming re-enters that method with this
 * object as its continuation.
 */
public final class PrefsCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SecureSettings prefs;

    public PrefsCallContinuation(SecureSettings secureSettings, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.prefs = secureSettings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.prefs.readLastDeviceReport(this);
    }
}
