/*
 * Draws the text inside three alert-list slots, chosen by the kind each shared instance was built
 * with: the mark-all-read button label, the empty-list message, and the load-older button label.
 * invoke receives a scope object, a composer and an integer of change flags. It then either draws
 * the text or calls composer.P().
 */
package app.alerts;

import K.a3;

import w.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AlertsListContent implements Function3 {
    public static final AlertsListContent markAllReadContent = new AlertsListContent(0);
    public static final AlertsListContent emptyContent = new AlertsListContent(1);
    public static final AlertsListContent loadOlderContent = new AlertsListContent(2);
    /**
     * Set to 0, 1 or 2 by the static instances; any value other than 0 or 1 takes the default
     * branch and shows the load-older label.
     */
    public final int kind;

    public AlertsListContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                T_2 rowScope = (T_2) p1;
                N.q_2 composer = (N.q_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The text is drawn unless changed & 17 equals 16 and composer.B() returns true.
                // For example, changed = 16 with B() true reaches composer.P(), while changed = 17
                // gives 17 & 17 = 17 and draws.
                if ((changed & 17) != 16 || !composer.B()) {
                    a3.b("Mark all read", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                x.c_2 itemScope = (x.c_2) p1;
                N.q_2 composer = (N.q_2) p2;
                int changed = ((Number) p3).intValue();
                // Unlike the two button cases, this slot expects an x.c_2 item scope as its first
                // argument; passing anything else fails at the cast above.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    a3.b("No alerts yet. Place arrivals, SOS, battery and location-off events show up here.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
            default: {
                T_2 rowScope = (T_2) p1;
                N.q_2 composer = (N.q_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    a3.b("Load older", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
