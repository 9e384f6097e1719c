/*
 * Renders one member's bubble from the MemberLocation and the bitmap fixed at construction: the
 * loaded photo when there is one, Widgets.Avatar otherwise, and a battery line underneath only
 * when the location carries a level.
 */
package app.circles;

import K.a3;

import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import app.components.Widgets;

import com.quatavel.famtrak.core.network.model.MemberLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A member's marker bubble (kind 1): the avatar, then the battery level. */
public final class CircleComposables implements Function2 {
    public final MemberLocation location;
    public final int kind;
    public final Bitmap bitmap;

    public CircleComposables(MemberLocation location, int kind, Bitmap bitmap) {
        this.location = location;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        // When the low two bits of the changed flags are 2 (for example changed 6, since 6 & 3 =
        // 2) and composer.B() holds, only composer.P() runs and nothing is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The photo bitmap is the avatar; until it is loaded the avatar's placeholder shows.
            if (bitmap != null) {
                ImageKt.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), location.displayName,
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(40), 40), null, null, 0.0f, null, 0,
                        composer, 0, 248);
            } else {
                // Mask 26 has bit 8 set (26 & 8 = 8), so Avatar tints its placeholder with
                // AppColors.accent and the 0L colour goes unused; size 40 matches the bitmap
                // branch.
                Widgets.Avatar(location.photoUrl, null, 40, 0L, 0.0f, composer, 384, 26);
            }
            Integer battery = location.batteryPct;
            if (battery != null) {
                // A level of 87 reads "87%"; a null level emits no text.
                a3.b(battery + "%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65534);
            }
        }
        return Unit.INSTANCE;
    }
}
