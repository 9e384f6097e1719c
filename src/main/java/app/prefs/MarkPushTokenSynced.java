package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that marks the stored push token as synced.
 */
public final class MarkPushTokenSynced extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public Object result;

    public MarkPushTokenSynced(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        MarkPushTokenSynced markPushTokenSynced = new MarkPushTokenSynced(2, continuation);
        markPushTokenSynced.result = obj;
        return markPushTokenSynced;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((MarkPushTokenSynced) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((F1.b_2) this.result).e(PrefKeys.pushTokenSynced, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
