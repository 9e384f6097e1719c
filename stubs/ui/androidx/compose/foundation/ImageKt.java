// Stand-in of the Compose renderer: compose-foundation Image(ImageBitmap, ...), shown as an ImageView of the bitmap.
package androidx.compose.foundation;

import android.widget.ImageView;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageKt {
    private ImageKt() {
    }

    /** Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality) */
    public static void Image(ImageBitmap bitmap, String contentDescription, Z.q_2 modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, int filterQuality, N.q_2 composer, int changed, int mask) {
        ImageView view = new ImageView(composer.context);
        view.setImageBitmap(bitmap.bitmap());
        view.setContentDescription(contentDescription);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        composer.add(view, modifier);
    }
}
