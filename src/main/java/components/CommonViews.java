package components;

import K.a3;
import K.h3_2;
import K.i3_2;
import K.j0_2;
import K.l0_2;

/** Shared small views: a loading line, an error line, and the text formatter of shown values. */
public final class CommonViews {
    private CommonViews() {
    }

    /** The loading state: a "Loading…" line in the space the modifier gives. */
    public static void LoadingIndicator(Z.q_2 modifier, N.q_2 composer, int changed, int mask) {
        composer.U(-1105390470);
        a3.b("Loading\u2026", (mask & 1) != 0 ? null : modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070);
        composer.p(false);
    }

    /** An error line in the error colour; nothing while error is null. */
    public static void ErrorText(String error, Z.q_2 modifier, H0.J_2 style, N.q_2 composer, int changed, int mask) {
        composer.U(-360421578);
        if (error != null) {
            a3.b(error, (mask & 2) != 0 ? null : modifier, ((j0_2) composer.k(l0_2.a)).w, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, (mask & 4) != 0 || style == null ? ((h3_2) composer.k(i3_2.a)).k : style,
                    composer, 0, 0, 65530);
        }
        composer.p(false);
    }

    /** A shown value: trimmed, and a dash for a blank or missing one. */
    public static String formatText(String text) {
        return text == null || text.trim().isEmpty() ? "\u2014" : text.trim();
    }
}
