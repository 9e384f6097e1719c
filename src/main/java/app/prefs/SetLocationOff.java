/*
 * Edit transform that writes the captured flag under locationOff. Both true and false are stored
 * as explicit values, so the key is never removed here. create copies the flag into a fresh
 * instance holding the MutablePreferences, and invoke runs its invokeSuspend once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetLocationOff extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    /**
     * The MutablePreferences being edited, set by create.
     */
    public Object result;

    public SetLocationOff(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetLocationOff setLocationOff = new SetLocationOff(this.$enabled, continuation);
        setLocationOff.result = obj;
        return setLocationOff;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetLocationOff) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before writing.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        mutablePrefs.set(PrefKeys.locationOff, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
