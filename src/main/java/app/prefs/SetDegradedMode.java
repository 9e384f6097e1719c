/*
 * Edit transform that writes the captured flag under degradedMode, which PrefKeys also exposes as
 * DEGRADED_MODE. It never removes the key: false is stored as an explicit value. create copies the
 * flag into a fresh instance holding the MutablePreferences, and invoke runs it once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetDegradedMode extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    /**
     * Holds the MutablePreferences passed to create.
     */
    public Object result;

    public SetDegradedMode(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDegradedMode setDegradedMode = new SetDegradedMode(this.$enabled, continuation);
        setDegradedMode.result = obj;
        return setDegradedMode;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetDegradedMode) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before writing.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.result).set(PrefKeys.degradedMode, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
