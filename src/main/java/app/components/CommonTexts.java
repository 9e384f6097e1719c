/*
 * Emits a header or an empty-list line as text: each falls back to Z.n_2.e for a null modifier and
 * passes the same 16 and 8 that Widgets.SectionHeader passes.
 */
package app.components;

import K.a3;
import K.h3_2;
import K.i3_2;

import app.theme.AppColors;

/** Section header and empty-list lines of the lists, each a lazy-list item of its own. */
public final class CommonTexts {
    private CommonTexts() {
    }

    public static void sectionHeader(String title, Z.q_2 modifier, N.q_2 composer, int changed) {
        composer.U(1713263880);
        // Same shape as Widgets.SectionHeader, but with 0L where that passes AppColors.accent.
        a3.b(title, androidx.compose.foundation.layout.a_2.h(modifier == null ? Z.n_2.e : modifier, 16, 8), 0L, 0L, null,
                M0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(i3_2.a)).h, composer, 0, 0,
                65500);
        composer.p(false);
    }

    public static void emptyText(String text, Z.q_2 modifier, N.q_2 composer, int changed) {
        composer.U(-1932511390);
        // Here AppColors.mutedText takes the colour slot that sectionHeader leaves at 0L.
        a3.b(text, androidx.compose.foundation.layout.a_2.h(modifier == null ? Z.n_2.e : modifier, 16, 8),
                AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((h3_2) composer.k(i3_2.a)).k, composer, 0, 0, 65528);
        composer.p(false);
    }
}
