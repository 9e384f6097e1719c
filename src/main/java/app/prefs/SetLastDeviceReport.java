package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that records the time of the last device report.
 */
public final class SetLastDeviceReport extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public final long $timestamp;
    public Object result;

    public SetLastDeviceReport(long j, Continuation continuation) {
        super(2, continuation);
        this.$timestamp = j;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        SetLastDeviceReport setLastDeviceReport = new SetLastDeviceReport(this.$timestamp, continuation);
        setLastDeviceReport.result = obj;
        return setLastDeviceReport;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetLastDeviceReport) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        // Stored as a Long exactly as given; no range or ordering check is made against the
        // previous value.
        mutablePrefs.e(PrefKeys.lastDeviceReport, new Long(this.$timestamp));
        return Unit.INSTANCE;
    }
}
