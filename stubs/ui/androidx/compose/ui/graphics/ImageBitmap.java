// Stand-in of the Compose renderer: compose-ui ImageBitmap, holding the Android bitmap it wraps.
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;

public final class ImageBitmap {
    final Bitmap bitmap;

    ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap bitmap() {
        return bitmap;
    }
}
