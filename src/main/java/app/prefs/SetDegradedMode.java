package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that writes the degraded-mode flag as given.
 */
public final class SetDegradedMode extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object result;

    public SetDegradedMode(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        SetDegradedMode setDegradedMode = new SetDegradedMode(this.$enabled, continuation);
        setDegradedMode.result = obj;
        return setDegradedMode;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetDegradedMode) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((F1.b_2) this.result).e(PrefKeys.degradedMode, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
