// Stand-in of the Compose renderer: the column MeasurePolicy (a vertical LinearLayout).
package w;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class v_2 implements w0.H {
    final float spacing;
    final int gravity;

    v_2(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }

    @Override
    public ViewGroup view(N.q_2 composer) {
        LinearLayout layout = composer.linear(true, spacing);
        layout.setGravity(gravity);
        return layout;
    }
}
