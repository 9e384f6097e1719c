/*
 * Edit transform that writes the given UUID only when no device UUID is stored. The first value
 * saved wins, and later calls leave it unchanged. The check and the write sit in one transform, so
 * the store applies them as a single edit. ResetDeviceUuid keeps the stored value, so it also
 * survives a reset.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetDeviceUuidIfAbsent extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final String $uuid;
    /**
     * The MutablePreferences being edited, set by create.
     */
    public Object result;

    public SetDeviceUuidIfAbsent(String str, Continuation continuation) {
        super(2, continuation);
        this.$uuid = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDeviceUuidIfAbsent setDeviceUuidIfAbsent = new SetDeviceUuidIfAbsent(this.$uuid, continuation);
        setDeviceUuidIfAbsent.result = obj;
        return setDeviceUuidIfAbsent;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetDeviceUuidIfAbsent) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        Preferences.Key deviceUuid = PrefKeys.deviceUuid;
        // An existing UUID is never overwritten, even when the new one differs.
        if (mutablePrefs.get(deviceUuid) == null) {
            mutablePrefs.set(deviceUuid, this.$uuid);
        }
        return Unit.INSTANCE;
    }
}
