package app.account.ui;

import Y4.A_2;

import app.update.UpdateResult;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * "Download update": starts the download of the available version.
 */
public final class ApplyUpdateInfoCoroutine extends e5.i implements l5.e_2 {

    public final SharingViewModel owner;
    public final UpdateResult.UpdateAvailable updateInfo;
    public int label;

    public ApplyUpdateInfoCoroutine(SharingViewModel owner, UpdateResult.UpdateAvailable updateInfo, c5.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.updateInfo = updateInfo;
    }

    @Override
    public final c5.c_2 p(c5.c_2 continuation, Object o) {
        return new ApplyUpdateInfoCoroutine(owner, updateInfo, continuation);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                Y4.a_2.e(result);
                label = 1;
                if (owner.downloadUpdate(updateInfo, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Y4.a_2.e(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return A_2.a;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ApplyUpdateInfoCoroutine) p((c5.c_2) p2, (x5.u_2) p1)).r(A_2.a);
    }
}
