/*
 * Edit transform that sets pushTokenSynced to true. It is the counterpart of SetPushToken, which
 * stores a new token and resets the flag to false. create puts the MutablePreferences on a fresh
 * instance, and invoke runs its invokeSuspend once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MarkPushTokenSynced extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * The MutablePreferences to edit, set by create.
     */
    public Object result;

    public MarkPushTokenSynced(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MarkPushTokenSynced markPushTokenSynced = new MarkPushTokenSynced(2, continuation);
        markPushTokenSynced.result = obj;
        return markPushTokenSynced;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((MarkPushTokenSynced) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before the flag is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.result).set(PrefKeys.pushTokenSynced, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
