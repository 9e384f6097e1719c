package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

public final class ResetDeviceUuid extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public Object result;

    public ResetDeviceUuid(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        ResetDeviceUuid resetDeviceUuid = new ResetDeviceUuid(2, continuation);
        resetDeviceUuid.result = obj;
        return resetDeviceUuid;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((ResetDeviceUuid) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        F1.b_2 mutablePrefs = (F1.b_2) this.result;
        F1.d_2 deviceUuid = PrefKeys.deviceUuid;
        // Read before clearing, since the clear below would remove it too.
        String str = (String) mutablePrefs.c(deviceUuid);
        // clear every preference but keep the device UUID
        mutablePrefs.b();
        mutablePrefs.a.clear();
        // With no UUID stored beforehand nothing is written back, leaving the store empty.
        if (str != null) {
            mutablePrefs.e(deviceUuid, str);
        }
        return Unit.INSTANCE;
    }
}
