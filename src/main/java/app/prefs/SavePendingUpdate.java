/*
 * Edit transform that records a pending update as three entries written in one edit: a size under
 * pendingUpdateDownload, a hash string and a version string. ClearPendingUpdate removes the same
 * three keys. create copies the captured size, hash and version into a fresh instance holding the
 * MutablePreferences, and invoke runs it.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavePendingUpdate extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final long $size;
    public final String $sha;
    public final String $version;
    /**
     * The MutablePreferences being edited. invokeSuspend's parameter is the resume value, not
     * this.
     */
    public Object result;

    public SavePendingUpdate(long j, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$size = j;
        this.$sha = str;
        this.$version = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavePendingUpdate savePendingUpdate = new SavePendingUpdate(this.$size, this.$sha, this.$version, continuation);
        savePendingUpdate.result = obj;
        return savePendingUpdate;
    }

    @Override
    public final Object invoke(MutablePreferences mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SavePendingUpdate) create(mutablePrefs, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePrefs = (MutablePreferences) this.result;
        // Boxed into a Long to match the key's declared value type.
        mutablePrefs.set(PrefKeys.pendingUpdateDownload, new Long(this.$size));
        mutablePrefs.set(PrefKeys.pendingUpdateSha, this.$sha);
        mutablePrefs.set(PrefKeys.pendingUpdateVersion, this.$version);
        return Unit.INSTANCE;
    }
}
