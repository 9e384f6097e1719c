package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that records a pending update's size, hash and version together.
 */
public final class SavePendingUpdate extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public final long $size;
    public final String $sha;
    public final String $version;
    public Object result;

    public SavePendingUpdate(long j, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$size = j;
        this.$sha = str;
        this.$version = str2;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        SavePendingUpdate savePendingUpdate = new SavePendingUpdate(this.$size, this.$sha, this.$version, continuation);
        savePendingUpdate.result = obj;
        return savePendingUpdate;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SavePendingUpdate) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        // All three keys are set in one edit block; ClearPendingUpdate removes the same three. The
        // values are stored unchecked.
        mutablePrefs.e(PrefKeys.pendingUpdateDownload, new Long(this.$size));
        mutablePrefs.e(PrefKeys.pendingUpdateSha, this.$sha);
        mutablePrefs.e(PrefKeys.pendingUpdateVersion, this.$version);
        return Unit.INSTANCE;
    }
}
