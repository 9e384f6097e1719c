package app.components;

import android.graphics.Bitmap;

import K.R0_2;
import K.a3;
import K.h3_2;
import K.i3_2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import app.settings.AppIcons;
import app.theme.AppColors;

/** Small composables shared by the screens. */
public final class Widgets {
    private Widgets() {
    }

    /** A section title: accent-coloured, semi-bold, inset 16 at the sides and 8 above and below. */
    public static void SectionHeader(String text, Z.q_2 modifier, N.q_2 composer, int changed) {
        Z.q_2 base = modifier == null ? Z.n_2.e : modifier;
        Z.q_2 padded = androidx.compose.foundation.layout.a_2.h(base, 16, 8);
        a3.b(text, padded, AppColors.accent, 0L, null, M0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((h3_2) composer.k(i3_2.a)).h, composer, 0, 0, 65496);
    }

    /**
     * The profile photo, size dp square, once it has loaded from url; until then, and where url is
     * null or the load fails, the placeholder icon shows in its place, tinted with color unless bit
     * 8 of mask leaves it default.
     */
    public static void Avatar(String url, Z.q_2 modifier, float size, long color, float borderWidth, N.q_2 composer,
            int changed, int mask) {
        composer.U(-1349102563);
        Z.q_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(size), size);
        N.b0_2 photo = SnapshotStateKt.remembered(composer, null);
        N.e_2.e(composer, url, new AvatarLoadCoroutine(composer.context, url, photo, null));
        if (photo.getValue() != null) {
            ImageKt.Image(AndroidImageBitmap_androidKt.asImageBitmap((Bitmap) photo.getValue()), "Profile photo", sized, null, null,
                    0.0f, null, 0, composer, 0, 248);
        } else {
            R0_2.a(AppIcons.account, "Profile photo", sized, (mask & 8) != 0 ? AppColors.accent : color, composer, 48, 0);
        }
        composer.p(false);
    }
}
