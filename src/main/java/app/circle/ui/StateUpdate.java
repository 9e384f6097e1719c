package app.circle.ui;

import N.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange: the state holds what was typed (kind 4: the delete confirmation). */
public final class StateUpdate implements Function1 {
    public final b0_2 state;
    public final int kind;

    public StateUpdate(b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
