/*
 * Writes the members header from the CircleUiState held in state; for example, three members give
 * "Members (3)".
 */
package app.signin;

import N.b0_2;

import app.circle.ui.CircleUiState;
import app.components.CommonTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A list header item. kind 1: the circle screen's members header, with the member count. */
public final class SignInLambda implements Function3 {
    public final b0_2 state;
    public final int kind;

    public SignInLambda(b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        N.q_2 composer = (N.q_2) composerArg;
        // The mask 0x11 tests two bits: 16 means only 0x10 is set, and when composer.B() is also
        // true, only composer.P() runs.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            CommonTexts.sectionHeader("Members (" + ((CircleUiState) state.getValue()).members.size() + ")", null, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
