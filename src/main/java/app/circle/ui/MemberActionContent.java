/*
 * Draws the inside of two kinds of buttons, chosen by variant, with active switching the wording.
 * Variant 0 writes Leave or Remove in ThemeColors.errorColor. Any other variant draws a MyLocation
 * icon, then w.e_2.a with c_2.m(8), then either Requesting... or Locate now. The icon is built on
 * first use and cached in a static field shared by all instances.
 */
package app.circle.ui;

import K.R0_2;
import K.a3;

import app.theme.ThemeColors;

import g0.P_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import w.T_2;

/** Button contents: the Remove/Leave label, or the locate icon with its label. */
public final class MemberActionContent implements Function3 {

    public final int variant;

    /**
     * CircleMembersSection passes isSelf here, so true in that caller selects the Leave label.
     */
    public final boolean active;

    public MemberActionContent(int variant, boolean active) {
        this.variant = variant;
        this.active = active;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean active = this.active;
        switch (this.variant) {
            case 0: {
                T_2 scope = (T_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The receiver must be non-null; the check names it as a TextButton scope.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // This three-argument form tests mask 0x11. Only a value with bit 0x10 set and bit
                // 0x1 clear, such as 16, can reach composer.P(); values like 17 or 0 always draw.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(active ? "Leave" : "Remove", null, ThemeColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            default: {
                T_2 scope = (T_2) receiver;
                N.q_2 composer = (N.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Builds the MyLocation icon once and caches it.
                    m0.f_2 icon = t2.f_2.b;
                    // Built once. After t2.f_2.b is set, every later call goes straight to
                    // drawing.
                    if (icon == null) {
                        m0.e_2 builder = new m0.e_2("Filled.MyLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = m0.G_2.a;
                        P_2 fill = new P_2(g0.u_2.b);
                        P5.o_2 path = new P5.o_2(1);
                        path.l(12.0F, 8.0F);
                        path.g(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.n(1.79F, 4.0F, 4.0F, 4.0F);
                        path.n(4.0F, -1.79F, 4.0F, -4.0F);
                        path.n(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.e();
                        path.l(20.94F, 11.0F);
                        path.g(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                        path.j(13.0F, 1.0F);
                        path.i(-2.0F);
                        path.p(2.06F);
                        path.f(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                        path.j(1.0F, 11.0F);
                        path.p(2.0F);
                        path.i(2.06F);
                        path.g(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                        path.j(11.0F, 23.0F);
                        path.i(2.0F);
                        path.p(-2.06F);
                        path.g(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                        path.j(23.0F, 13.0F);
                        path.p(-2.0F);
                        path.i(-2.06F);
                        path.e();
                        path.l(12.0F, 19.0F);
                        path.g(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                        path.n(3.13F, -7.0F, 7.0F, -7.0F);
                        path.n(7.0F, 3.13F, 7.0F, 7.0F);
                        path.n(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.e();
                        m0.e_2.a(builder, path.e, fill);
                        icon = builder.b();
                        t2.f_2.b = icon;
                    }
                    // Passes null as the description; the text drawn after the icon supplies the
                    // words.
                    R0_2.a(icon, null, null, 0L, composer, 48, 12);
                    w.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                    a3.b(active ? "Requesting..." : "Locate now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
