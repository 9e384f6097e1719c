/*
 * Edit transform that stores the captured long under lastDeviceReport, replacing any previous
 * value. It does not compare against the stored value. create copies the timestamp into a fresh
 * instance holding the MutablePreferences, and invoke runs that instance's invokeSuspend once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetLastDeviceReport extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final long $timestamp;
    /**
     * The MutablePreferences being edited, set by create.
     */
    public Object result;

    public SetLastDeviceReport(long j, Continuation continuation) {
        super(2, continuation);
        this.$timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetLastDeviceReport setLastDeviceReport = new SetLastDeviceReport(this.$timestamp, continuation);
        setLastDeviceReport.result = obj;
        return setLastDeviceReport;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetLastDeviceReport) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        // Boxed into a Long to match the key's declared value type.
        mutablePrefs.set(PrefKeys.lastDeviceReport, new Long(this.$timestamp));
        return Unit.INSTANCE;
    }
}
