package app.account.ui;

import Y4.A_2;

public final class ServiceRestartCoroutine extends e5.i implements l5.e_2 {

    public final SharingViewModel owner;

    public ServiceRestartCoroutine(SharingViewModel owner, c5.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Makes a fresh instance for each start, carrying only owner.
     */
    @Override
    public final c5.c_2 p(c5.c_2 continuation, Object o) {
        return new ServiceRestartCoroutine(owner, continuation);
    }

    @Override
    public final Object r(Object result) {
        Y4.a_2.e(result);
        owner.refreshState();
        return A_2.a;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ServiceRestartCoroutine) p((c5.c_2) p2, (x5.u_2) p1)).r(A_2.a);
    }
}
