/*
 * Shows the count held in state when it is above zero, and nothing for zero or below. The count is
 * read on every invoke.
 */
package app.signin;

import K.a3;

import N.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A badge's content read from a state (kind 3: the map's unread alerts count, shown while above 0). */
public final class StateContent implements Function3 {
    public final int kind;
    public final b0_2 state;

    public StateContent(b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        N.q_2 composer = (N.q_2) composerArg;
        // The state value must be a Number; intValue truncates it, so a long 5 shows "5".
        int count = ((Number) state.getValue()).intValue();
        composer.U(-322915542);
        if (count > 0) {
            a3.b(String.valueOf(count), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.p(false);
        return Unit.INSTANCE;
    }
}
