package app.account.ui;

import Y4.A_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * "Check for updates": asks the update server now, whenever the last check was.
 */
public final class UpdateCheckCoroutine extends e5.i implements l5.e_2 {

    public final SharingViewModel owner;
    public int label;

    public UpdateCheckCoroutine(SharingViewModel owner, c5.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final c5.c_2 p(c5.c_2 continuation, Object o) {
        return new UpdateCheckCoroutine(owner, continuation);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                Y4.a_2.e(result);
                label = 1;
                if (owner.checkForUpdates(this) == suspended) {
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
        return ((UpdateCheckCoroutine) p((c5.c_2) p2, (x5.u_2) p1)).r(A_2.a);
    }
}
