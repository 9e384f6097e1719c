// Stand-in of the Compose renderer: compose-ui's Bitmap.asImageBitmap().
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;

public final class AndroidImageBitmap_androidKt {
    private AndroidImageBitmap_androidKt() {
    }

    public static ImageBitmap asImageBitmap(Bitmap bitmap) {
        return new ImageBitmap(bitmap);
    }
}
