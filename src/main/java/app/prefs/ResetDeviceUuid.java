/*
 * Edit transform that empties the preferences but keeps the device UUID. It reads the UUID first,
 * clears every entry, then writes the UUID back; when none was stored, the result is simply empty.
 * A later SetDeviceUuidIfAbsent therefore finds the old value and leaves it in place. create and
 * invoke set up a fresh instance holding the MutablePreferences, as the other transforms here do.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetDeviceUuid extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object result;

    public ResetDeviceUuid(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetDeviceUuid resetDeviceUuid = new ResetDeviceUuid(2, continuation);
        resetDeviceUuid.result = obj;
        return resetDeviceUuid;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((ResetDeviceUuid) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        Preferences.Key deviceUuid = PrefKeys.deviceUuid;
        // Must be read before clear, which would otherwise drop it.
        String str = (String) mutablePrefs.get(deviceUuid);
        // clear every preference but keep the device UUID
        mutablePrefs.clear();
        if (str != null) {
            mutablePrefs.set(deviceUuid, str);
        }
        return Unit.INSTANCE;
    }
}
