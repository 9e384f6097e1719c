package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Writes the given UUID only when none is stored yet; an existing UUID is kept.
 */
public final class SetDeviceUuidIfAbsent extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public final String $uuid;
    public Object result;

    public SetDeviceUuidIfAbsent(String str, Continuation continuation) {
        super(2, continuation);
        this.$uuid = str;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        SetDeviceUuidIfAbsent setDeviceUuidIfAbsent = new SetDeviceUuidIfAbsent(this.$uuid, continuation);
        setDeviceUuidIfAbsent.result = obj;
        return setDeviceUuidIfAbsent;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((SetDeviceUuidIfAbsent) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        F1.d_2 deviceUuid = PrefKeys.deviceUuid;
        // The check runs inside the same edit block as the write, so a UUID already present is
        // never overwritten here.
        if (mutablePrefs.c(deviceUuid) == null) {
            mutablePrefs.e(deviceUuid, this.$uuid);
        }
        return Unit.INSTANCE;
    }
}
