/*
 * Edit transform for a preferences DataStore that deletes the three pending-update entries written
 * by SavePendingUpdate. create puts the MutablePreferences into result on a fresh instance, and
 * invoke runs that instance's invokeSuspend, which removes the keys. Removing a key that is absent
 * changes nothing, so clearing twice is harmless.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearPendingUpdate extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Holds the MutablePreferences being edited, not a coroutine result. The invokeSuspend
     * parameter carries the resume value instead.
     */
    public Object result;

    public ClearPendingUpdate(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearPendingUpdate clearPendingUpdate = new ClearPendingUpdate(2, continuation);
        clearPendingUpdate.result = obj;
        return clearPendingUpdate;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((ClearPendingUpdate) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before any key is touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        mutablePrefs.remove(PrefKeys.pendingUpdateDownload);
        mutablePrefs.remove(PrefKeys.pendingUpdateSha);
        mutablePrefs.remove(PrefKeys.pendingUpdateVersion);
        return Unit.INSTANCE;
    }
}
