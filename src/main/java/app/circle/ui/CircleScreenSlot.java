/*
 * Supplies seven fixed content pieces for the circle screen, one shared instance per variant, all
 * dispatched through a single invoke that switches on variant. Variants 0, 2, 5 and 6 draw icons
 * described as Back, Revoke, Refresh and Invite. Variants 1, 3 and 4 draw fixed text lines. The
 * Delete and PersonAdd icons are built from path data on first use and kept in static fields, so
 * later calls and all instances reuse them.
 */
package app.circle.ui;

import K.R0_2;
import K.a3;
import K.j0_2;
import K.l0_2;

import app.theme.ThemeColors;

import g0.P_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Small composable slots of the circle screen: icons and titles. */
public final class CircleScreenSlot implements Function2 {
    public static final CircleScreenSlot backIcon = new CircleScreenSlot(0);
    public static final CircleScreenSlot inviteCreatedText = new CircleScreenSlot(1);
    public static final CircleScreenSlot revokeIcon = new CircleScreenSlot(2);
    public static final CircleScreenSlot inviteByEmailText = new CircleScreenSlot(3);
    public static final CircleScreenSlot googleEmailText = new CircleScreenSlot(4);
    public static final CircleScreenSlot refreshIcon = new CircleScreenSlot(5);
    public static final CircleScreenSlot inviteIcon = new CircleScreenSlot(6);
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own case, and every other value falls
     * through to the invite icon, as variant 6 does.
     */
    public final int variant;

    public CircleScreenSlot(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Each case repeats the same test: if the low two bits of changed equal 2 (for example 2
        // or 6) and composer.B() is true, composer.P() is called instead of drawing.
        switch (this.variant) {
            case 0: {
                N.q_2 composer = (N.q_2) receiver;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Back and Refresh pass 0L as the tint argument, while Revoke and Invite pass
                    // an explicit colour.
                    R0_2.a(X5.d_2.W(), "Back", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 1: {
                N.q_2 composer = (N.q_2) receiver;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    a3.b("Invite created", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 2: {
                N.q_2 composer = (N.q_2) receiver;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Builds the Delete icon once and caches it.
                    m0.f_2 icon = k2.H.a;
                    if (icon == null) {
                        m0.e_2 builder = new m0.e_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = m0.G_2.a;
                        P_2 fill = new P_2(g0.u_2.b);
                        P5.o_2 path = new P5.o_2(1);
                        path.l(6.0F, 19.0F);
                        path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.i(8.0F);
                        path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        // nodes is path.e itself, so the A_2 entries added directly land between
                        // the path calls in call order. Moving these adds changes the shape.
                        ArrayList nodes = path.e;
                        nodes.add(new m0.A_2(7.0F));
                        path.h(6.0F);
                        path.p(12.0F);
                        path.e();
                        path.l(19.0F, 4.0F);
                        path.i(-3.5F);
                        path.k(-1.0F, -1.0F);
                        path.i(-5.0F);
                        path.k(-1.0F, 1.0F);
                        path.h(5.0F);
                        path.p(2.0F);
                        path.i(14.0F);
                        nodes.add(new m0.A_2(4.0F));
                        path.e();
                        // Hands the completed node list and the solid fill to builder. builder.b()
                        // then yields the icon that gets cached.
                        m0.e_2.a(builder, nodes, fill);
                        icon = builder.b();
                        k2.H.a = icon;
                    }
                    // Revoke is tinted with ThemeColors.errorColor, not a colour obtained through
                    // the composer.
                    R0_2.a(icon, "Revoke", null, ThemeColors.errorColor, composer, 48, 4);
                }
                return unit;
            }
            case 3: {
                N.q_2 composer = (N.q_2) receiver;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    a3.b("Invite by email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                N.q_2 composer = (N.q_2) receiver;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    a3.b("Google account email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                N.q_2 composer = (N.q_2) receiver;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    R0_2.a(X5.l_2.A(), "Refresh", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            // Reached by variant 6 and by any value outside 0 to 5.
            default: {
                N.q_2 composer = (N.q_2) receiver;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Builds the PersonAdd icon once and caches it.
                    m0.f_2 icon = J3.c_2.e;
                    // Uses the same build-once cache as the Delete icon, kept in J3.c_2.e.
                    if (icon == null) {
                        m0.e_2 builder = new m0.e_2("Filled.PersonAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = m0.G_2.a;
                        P_2 fill = new P_2(g0.u_2.b);
                        P5.o_2 path = new P5.o_2(1);
                        path.l(15.0F, 12.0F);
                        path.g(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                        path.n(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.n(-4.0F, 1.79F, -4.0F, 4.0F);
                        path.n(1.79F, 4.0F, 4.0F, 4.0F);
                        path.e();
                        path.l(6.0F, 10.0F);
                        path.j(6.0F, 7.0F);
                        path.j(4.0F, 7.0F);
                        path.p(3.0F);
                        path.j(1.0F, 10.0F);
                        path.p(2.0F);
                        path.i(3.0F);
                        path.p(3.0F);
                        path.i(2.0F);
                        path.p(-3.0F);
                        path.i(3.0F);
                        path.p(-2.0F);
                        path.j(6.0F, 10.0F);
                        path.e();
                        path.l(15.0F, 14.0F);
                        path.g(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                        path.p(2.0F);
                        path.i(16.0F);
                        path.p(-2.0F);
                        path.g(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        path.e();
                        // Unlike the Delete icon, all nodes here come from path calls, so path.e
                        // is passed straight in.
                        m0.e_2.a(builder, path.e, fill);
                        // Assigns the static cache and the local in one step, so the draw below
                        // uses the freshly built icon.
                        icon = J3.c_2.e = builder.b();
                    }
                    // The tint is field b of whatever composer.k(l0_2.a) returns, so it follows
                    // that lookup at draw time.
                    R0_2.a(icon, "Invite", null, ((j0_2) composer.k(l0_2.a)).b, composer, 48, 4);
                }
                return unit;
            }
        }
    }
}
