// Stand-in of the Compose renderer: BoxKt.maybeCachedBoxMeasurePolicy (a FrameLayout) under its obfuscated name.
package w;

import android.widget.FrameLayout;

public final class q_2 {
    private q_2() {
    }

    public static w0.H e(Z.b_2 alignment, boolean propagateMinConstraints) {
        return composer -> new FrameLayout(composer.context);
    }
}
