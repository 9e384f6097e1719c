/*
 * Edit transform that stores a push token and, in the same edit, marks it unsynced. A stored token
 * is therefore never left flagged as synced from an earlier token; MarkPushTokenSynced later sets
 * the flag to true. create copies the token into a fresh instance holding the MutablePreferences,
 * and invoke runs it.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetPushToken extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final String $token;
    /**
     * The MutablePreferences being edited, set by create.
     */
    public Object result;

    public SetPushToken(String str, Continuation continuation) {
        super(2, continuation);
        this.$token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetPushToken setPushToken = new SetPushToken(this.$token, continuation);
        setPushToken.result = obj;
        return setPushToken;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetPushToken) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        mutablePrefs.set(PrefKeys.pushToken, this.$token);
        // Reset on every call, so even a repeated token is marked unsynced again.
        mutablePrefs.set(PrefKeys.pushTokenSynced, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
