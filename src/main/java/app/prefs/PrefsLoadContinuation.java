/*
 * Suspended state for SecureSettings.readOrCreateDeviceId. invokeSuspend stores the resume value
 * in result2, not result, then re-enters that method with this object. The fields result and value
 * are not assigned in this class.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsLoadContinuation extends ContinuationImpl {
    public Object result;
    public Object result2;
    public final SecureSettings prefs;
    public int label;
    public String value;

    public PrefsLoadContinuation(SecureSettings secureSettings, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.prefs = secureSettings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.prefs.readOrCreateDeviceId(this);
    }
}
