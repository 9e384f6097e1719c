package app.alerts;

import K.d1_2;

import app.circle.ui.InviteScreenComposables;

/**
 * A top bar's navigation icon: an IconButton with the back arrow that calls callback. kind 0 is the
 * alerts screen's, 1 the circle screen's.
 */
public final class CallbackWrapper implements l5.e_2 {
    public final l5.a_2 callback;
    public final int kind;

    public CallbackWrapper(l5.a_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        N.q_2 composer = (N.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            d1_2.e(callback, null, false, null, null,
                    kind == 0 ? TopBarContent.backIconContent : InviteScreenComposables.backIconContent, composer, 196608, 30);
        }
        return Y4.A_2.a;
    }
}
