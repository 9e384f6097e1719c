/*
 * Lays out one settings status row as a row that holds a column and then the trailing slot; the
 * column holds the label and the coloured description. Row and column are each set up by the same
 * sequence of calls. It reads composer.P and composer.m(), calls composer.l(nodeFactory) or
 * composer.h0() depending on composer.O_3, and then writes the policy, locals, hash and modifier
 * under the y0.i keys.
 */
package app.settings;

import K.a3;
import K.h3_2;
import K.i3_2;

import N.m0_2;

import k2.x_2;

import w.S_2;
import w.v_2;

import kotlin.jvm.internal.Intrinsics;

/** Rows of the settings screen. */
public final class SettingsComponents {
    private SettingsComponents() {
    }

    /**
     * A status row: the label over its status text (in color) on the left, the trailing content
     * (a button, or nothing) on the right.
     */
    public static void settingCard(String label, String description, long color, V.a_2 trailing, N.q_2 composer, int changed) {
        Z.n_2 modifier = Z.n_2.e;
        Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16, 4);
        S_2 rowPolicy = w.Q_2.a(w.m_2.a, Z.b_2.o, composer, 48);
        int rowHash = composer.P;
        m0_2 rowLocals = composer.m();
        Z.q_2 rowNodeModifier = Z.a_2.d(composer, rowModifier);
        y0.j_2.c.getClass();
        // One factory serves both the row and the column.
        y0.n_2 nodeFactory = y0.i.b;
        composer.Y();
        if (composer.O_3) composer.l(nodeFactory); else composer.h0();
        N.e_2.S(composer, rowPolicy, y0.i.e);
        N.e_2.S(composer, rowLocals, y0.i.d);
        // The hash is written only when composer.O_3 is set or composer.K() differs from rowHash.
        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowHash)) x_2.l(rowHash, composer, rowHash, y0.i.f);
        N.e_2.S(composer, rowNodeModifier, y0.i.c);

        v_2 columnPolicy = w.t_2.a(w.m_2.c, Z.b_2.q, composer, 0);
        int columnHash = composer.P;
        m0_2 columnLocals = composer.m();
        Z.q_2 columnModifier = Z.a_2.d(composer, w.T_2.a());
        composer.Y();
        if (composer.O_3) composer.l(nodeFactory); else composer.h0();
        N.e_2.S(composer, columnPolicy, y0.i.e);
        N.e_2.S(composer, columnLocals, y0.i.d);
        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnHash)) x_2.l(columnHash, composer, columnHash, y0.i.f);
        N.e_2.S(composer, columnModifier, y0.i.c);
        a3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // Only the description takes color and the style from composer.k(i3_2.a); the label uses
        // defaults throughout.
        a3.b(description, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(i3_2.a)).k, composer, 0, 0, 65530);
        // The two composer.p(true) calls pair with the two set-ups above, the column's first.
        // trailing is invoked between them, so it comes after the column's texts and before the
        // row's end.
        composer.p(true);

        trailing.invoke(composer, 0);
        composer.p(true);
    }
}
