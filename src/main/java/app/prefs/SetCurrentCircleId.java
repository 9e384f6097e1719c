package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that sets the current circle id, or clears it when given null.
 */
public final class SetCurrentCircleId extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public final String $circleId;
    public Object result;

    public SetCurrentCircleId(String str, Continuation continuation) {
        super(2, continuation);
        this.$circleId = str;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        SetCurrentCircleId setCurrentCircleId = new SetCurrentCircleId(this.$circleId, continuation);
        setCurrentCircleId.result = obj;
        return setCurrentCircleId;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetCurrentCircleId) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        String str = this.$circleId;
        // Null clears the selection by removing the key instead of storing a null value.
        if (str == null) {
            mutablePrefs.d(PrefKeys.currentCircleId);
        } else {
            mutablePrefs.e(PrefKeys.currentCircleId, str);
        }
        return Unit.INSTANCE;
    }
}
