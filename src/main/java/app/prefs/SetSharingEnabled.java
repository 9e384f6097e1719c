/*
 * Edit transform that writes the captured flag under sharingEnabled. False is stored as an
 * explicit value rather than removing the key. create copies the flag into a fresh instance
 * holding the MutablePreferences, and invoke runs its invokeSuspend once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSharingEnabled extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    /**
     * The MutablePreferences being edited, set by create.
     */
    public Object result;

    public SetSharingEnabled(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetSharingEnabled setSharingEnabled = new SetSharingEnabled(this.$enabled, continuation);
        setSharingEnabled.result = obj;
        return setSharingEnabled;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetSharingEnabled) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before writing.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        mutablePrefs.set(PrefKeys.sharingEnabled, Boolean.valueOf(this.$enabled));
        return Unit.INSTANCE;
    }
}
