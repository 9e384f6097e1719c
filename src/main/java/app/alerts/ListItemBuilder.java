/*
 * Builds one row of the alerts list. The list's item callback receives an index, picks that Alert
 * from items, and wraps an AlertRow in a composable lambda, which draws the title, body and time
 * with one shared padding.
 */
package app.alerts;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import com.quatavel.famtrak.core.network.model.Alert;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The alerts list's item content (kind 0): the alert at the index as a card row. */
public final class ListItemBuilder implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;

    public ListItemBuilder(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        N.q_2 composer = (N.q_2) composerArg;
        // The index arrives boxed; an index outside items throws IndexOutOfBoundsException, so the
        // caller's item count must match this list.
        Alert alert = (Alert) items.get(((Number) index).intValue());
        d1_2.c(androidx.compose.foundation.layout.c_2.c(Z.n_2.e, 1.0F), null, null, null, null,
                V.f_2.b(-1290447810, new AlertRow(alert), composer), composer, 6, 30);
        return Unit.INSTANCE;
    }

    /** One alert: its title (marked while unread), body and time. */
    static final class AlertRow implements Function3 {
        final Alert alert;

        AlertRow(Alert alert) {
            this.alert = alert;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            N.q_2 composer = (N.q_2) composerArg;
            h3_2 typography = (h3_2) composer.k(i3_2.a);
            // One padding modifier is shared by all three texts.
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 6);
            // An unread alert gets a bullet prefix: title "Late" with read false shows "• Late",
            // and with read true just "Late".
            a3.b(alert.read ? alert.title : "• " + alert.title, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, typography.h, composer, 0, 0, 65534);
            a3.b(alert.body, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.k, composer, 0, 0, 65534);
            // The time line is left out when createdAt is null, so such rows have two lines.
            if (alert.createdAt != null) {
                a3.b(alert.createdAt, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
