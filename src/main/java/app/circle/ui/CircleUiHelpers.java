package app.circle.ui;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import N.b0_2;
import N.m0_2;

import com.quatavel.famtrak.core.network.model.MemberLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers of the circle screens: the boolean state setter the state lambdas call, the node
 * that a Column or Row opens (Compose inlines both into their callers; closed by p(true)), and the
 * map's member detail sheet.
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

    /** The selected member: name, status, battery, last fix, and Locate now (disabled while a request runs). */
    public static void memberDetailSheet(MemberLocation member, boolean locateBusy, Function0 onLocate, N.q_2 composer, int changed) {
        composer.U(-1093424557);
        a3.b(member.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(i3_2.a)).g,
                composer, 0, 0, 65534);
        text(status(member), composer);
        text(member.lat == null ? "No location yet" : "Last fix " + member.recordedAt + " at " + member.lat + ", " + member.lng, composer);
        d1_2.b(onLocate, null, !locateBusy, null, null, null, null, null, null, new V.a_2(-1093424558, (Function3) (scope, c, ch) -> {
            text(locateBusy ? "Locating…" : "Locate now", (N.q_2) c);
            return Unit.INSTANCE;
        }, false), composer, 0, 508);
        composer.p(false);
    }

    /** "ok · 80% battery (charging)": the member's status and battery as the list and the sheet show them. */
    public static String status(MemberLocation member) {
        String battery = member.batteryPct == null ? "battery unknown" : member.batteryPct + "% battery";
        return member.status + " · " + battery + (Boolean.TRUE.equals(member.charging) ? " (charging)" : "");
    }

    private static void text(String text, N.q_2 composer) {
        a3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65534);
    }
}
