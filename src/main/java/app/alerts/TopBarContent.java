/*
 * Draws the alert screen's top-bar pieces: the "Alerts" title, a back icon and a refresh icon,
 * picked by the kind of each shared instance. invoke takes a composer and change flags, then
 * either draws or calls composer.P().
 */
package app.alerts;

import K.R0_2;
import K.a3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    public static final TopBarContent titleContent = new TopBarContent(0);
    public static final TopBarContent backIconContent = new TopBarContent(1);
    public static final TopBarContent refreshIconContent = new TopBarContent(2);
    public final int kind;

    public TopBarContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                N.q_2 composer = (N.q_2) p1;
                // Draws unless changed & 3 equals 2 and composer.B() returns true. For example,
                // changed = 2 with B() true reaches P(), while changed = 3 draws.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    a3.b("Alerts", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    // "Back" is the description text passed with the icon from X5.d_2.W().
                    R0_2.a(X5.d_2.W(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 shows the refresh icon, described as "Refresh".
            default: {
                N.q_2 composer = (N.q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.B()) {
                    R0_2.a(X5.l_2.A(), "Refresh", null, 0L, composer, 48, 12);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
