package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that records the time of the last update check.
 */
public final class SetLastUpdateCheck extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public final long $timestamp;
    public Object result;

    public SetLastUpdateCheck(long j, Continuation continuation) {
        super(2, continuation);
        this.$timestamp = j;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        SetLastUpdateCheck setLastUpdateCheck = new SetLastUpdateCheck(this.$timestamp, continuation);
        setLastUpdateCheck.result = obj;
        return setLastUpdateCheck;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetLastUpdateCheck) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        // Stored as a Long exactly as given; no range or ordering check is made against the
        // previous value.
        mutablePrefs.e(PrefKeys.lastUpdateCheck, new Long(this.$timestamp));
        return Unit.INSTANCE;
    }
}
