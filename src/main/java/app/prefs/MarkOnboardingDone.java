/*
 * Edit transform that sets onboardingDone to true. Nothing here sets it back; only
 * ResetDeviceUuid, which wipes every entry except the device UUID, removes it. create stores the
 * MutablePreferences on a fresh instance, and invoke runs that instance's invokeSuspend once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MarkOnboardingDone extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Holds the MutablePreferences passed to create, not a coroutine result.
     */
    public Object result;

    public MarkOnboardingDone(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MarkOnboardingDone markOnboardingDone = new MarkOnboardingDone(2, continuation);
        markOnboardingDone.result = obj;
        return markOnboardingDone;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((MarkOnboardingDone) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before writing.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.result).set(PrefKeys.onboardingDone, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
