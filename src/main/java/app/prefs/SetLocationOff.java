package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that writes the location-off flag as given.
 */
public final class SetLocationOff extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object result;

    public SetLocationOff(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        SetLocationOff setLocationOff = new SetLocationOff(this.$enabled, continuation);
        setLocationOff.result = obj;
        return setLocationOff;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetLocationOff) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        // False is stored as an explicit value, not by removing the key, so readers see false
        // rather than absent.
        mutablePrefs.e(PrefKeys.locationOff, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
