package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Removes all three pending-update keys in one edit block, so they are cleared together with the
 * values SavePendingUpdate writes.
 */
public final class ClearPendingUpdate extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public Object result;

    public ClearPendingUpdate(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        // The copy always uses arity 2, whatever value was passed to this instance's constructor.
        ClearPendingUpdate clearPendingUpdate = new ClearPendingUpdate(2, continuation);
        clearPendingUpdate.result = obj;
        return clearPendingUpdate;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((ClearPendingUpdate) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        mutablePrefs.d(PrefKeys.pendingUpdateDownload);
        mutablePrefs.d(PrefKeys.pendingUpdateSha);
        mutablePrefs.d(PrefKeys.pendingUpdateVersion);
        return Unit.INSTANCE;
    }
}
