// Stand-in of the Compose renderer: Alignment and Alignment.Companion, as Android gravities.
package Z;

import android.view.Gravity;

public final class b_2 implements g, h_2 {
    /** TopStart, TopCenter, BottomCenter */
    public static final b_2 e = new b_2(Gravity.TOP | Gravity.START), f = new b_2(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
            l = new b_2(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    /** Top, CenterVertically (vertical) */
    public static final b_2 n = new b_2(Gravity.TOP), o = new b_2(Gravity.CENTER_VERTICAL);
    /** Start, CenterHorizontally (horizontal) */
    public static final b_2 q = new b_2(Gravity.START), r = new b_2(Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    private b_2(int gravity) {
        this.gravity = gravity;
    }
}
