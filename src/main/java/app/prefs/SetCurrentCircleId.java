/*
 * Edit transform that stores or removes the current circle id. A null id removes currentCircleId,
 * so readers see an absent key rather than a stored null. Any other string, the empty one
 * included, is set as given. create copies the captured id into a fresh instance holding the
 * MutablePreferences, and invoke runs it.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetCurrentCircleId extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final String $circleId;
    /**
     * The MutablePreferences being edited, set by create. It is separate from invokeSuspend's
     * resume parameter.
     */
    public Object result;

    public SetCurrentCircleId(String str, Continuation continuation) {
        super(2, continuation);
        this.$circleId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetCurrentCircleId setCurrentCircleId = new SetCurrentCircleId(this.$circleId, continuation);
        setCurrentCircleId.result = obj;
        return setCurrentCircleId;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetCurrentCircleId) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before editing.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        String str = this.$circleId;
        if (str == null) {
            mutablePrefs.remove(PrefKeys.currentCircleId);
        } else {
            mutablePrefs.set(PrefKeys.currentCircleId, str);
        }
        return Unit.INSTANCE;
    }
}
