// Stand-in of the Compose renderer: MeasurePolicy; here it makes the layout view of its node.
package w0;

import android.view.ViewGroup;

public interface H {
    ViewGroup view(N.q_2 composer);
}
