/*
 * Runs a stored content function with the composer taken from the first argument. When the low two
 * bits of the second argument equal 2 and composer.B() returns true, only composer.P() is called;
 * otherwise content goes to d1_2.h with null extras and 6 as the last argument. All three branches
 * run identical code, so kind does not change the result.
 */
package app.circle.ui;

import K.F2_2;
import K.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final F2_2 content;
    public final int kind;

    public ButtonContent(F2_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                N.q_2 composer = (N.q_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    d1_2.h(content, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                N.q_2 composer = (N.q_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    d1_2.h(content, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                N.q_2 composer = (N.q_2) arg0;
                if ((((Number) arg1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    d1_2.h(content, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
