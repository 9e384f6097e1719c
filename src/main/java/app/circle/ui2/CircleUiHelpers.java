package app.circle.ui2;

import N.b0_2;
import N.m0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers of the circle screens: the boolean state setter the state lambdas call, and the
 * node that a Column or Row opens (Compose inlines both into their callers; closed by p(true)).
 */
public final class CircleUiHelpers {
    private CircleUiHelpers() {
    }

    public static void setBooleanState(b0_2 state, boolean value) {
        state.setValue(value);
    }

    /** Opens a Column (vertical) or Row node with the given spacing in dp; the caller closes it with p(true). */
    public static void openNode(boolean vertical, float spacing, Z.q_2 modifier, N.q_2 composer) {
        Object policy = vertical
                ? w.t_2.a(spacing > 0 ? new w.j_2(spacing) : w.m_2.c, Z.b_2.q, composer, 0)
                : w.Q_2.a(spacing > 0 ? new w.j_2(spacing) : w.m_2.a, Z.b_2.o, composer, 0);
        int compositeKey = composer.P;
        m0_2 localMap = composer.m();
        Z.q_2 materialized = Z.a_2.d(composer, modifier == null ? Z.n_2.e : modifier);
        composer.Y();
        if (composer.O_3) {
            composer.l(y0.i.b);
        } else {
            composer.h0();
        }
        N.e_2.S(composer, policy, y0.i.e);
        N.e_2.S(composer, localMap, y0.i.d);
        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compositeKey)) {
            k2.x_2.l(compositeKey, composer, compositeKey, y0.i.f);
        }
        N.e_2.S(composer, materialized, y0.i.c);
    }
}
