package app.alerts;

import K.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A top bar's navigation icon: an IconButton with the back arrow that runs the callback. Kind 0 is
 * the alerts screen's, kind 1 the circle screen's; both draw the same.
 */
public final class CallbackWrapper implements Function2 {
    public final int kind;
    public final Function0 callback;

    public CallbackWrapper(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.q_2 composer = (N.q_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            d1_2.e(callback, null, false, null, null, AlertsComposables.backIcon, composer, 0, 30);
        }
        return Unit.INSTANCE;
    }
}
