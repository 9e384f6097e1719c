package app.circle.ui;

import K.a3;

/**
 * A fixed text as composable content: j(composer, changed) for a slot, i(scope, composer, changed)
 * for a button's or card's content.
 */
public final class TextContent implements l5.e_2, l5.f_2 {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        N.q_2 composer = (N.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            a3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Y4.A_2.a;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        return j(composerArg, ((Number) changedArg).intValue() >> 1);
    }
}
