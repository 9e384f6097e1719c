package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that saves a new push token and marks it unsynced.
 */
public final class SetPushToken extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public final String $token;
    public Object result;

    public SetPushToken(String str, Continuation continuation) {
        super(2, continuation);
        this.$token = str;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        SetPushToken setPushToken = new SetPushToken(this.$token, continuation);
        setPushToken.result = obj;
        return setPushToken;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetPushToken) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        mutablePrefs.e(PrefKeys.pushToken, this.$token);
        // A new token is marked unsynced in the same edit; only MarkPushTokenSynced sets the flag
        // back to true.
        mutablePrefs.e(PrefKeys.pushTokenSynced, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
