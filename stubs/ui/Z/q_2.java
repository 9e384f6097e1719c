// Stand-in of the Compose renderer: Modifier, holding what the views show of it (padding, size, fill, weight).
package Z;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Unlike Compose's ordered element chain, keeps one summed padding and one size, so call order is
 * lost: padding always lands inside the sized view, even where Compose would put it outside.
 */
public class q_2 {
    float left, top, right, bottom;
    float width = Float.NaN, height = Float.NaN, weight;
    boolean fillWidth;

    protected q_2(boolean fillWidth) {
        this.fillWidth = fillWidth;
    }

    private q_2 copy() {
        q_2 next = new q_2(false);
        next.left = left;
        next.top = top;
        next.right = right;
        next.bottom = bottom;
        next.width = width;
        next.height = height;
        next.weight = weight;
        next.fillWidth = fillWidth;
        return next;
    }

    /** padding in dp */
    public q_2 padding(float start, float top, float end, float bottom) {
        q_2 next = copy();
        next.left += start;
        next.top += top;
        next.right += end;
        next.bottom += bottom;
        return next;
    }

    /** width and height in dp (NaN keeps the current one) */
    public q_2 size(float width, float height) {
        q_2 next = copy();
        if (!Float.isNaN(width)) next.width = width;
        if (!Float.isNaN(height)) next.height = height;
        return next;
    }

    public q_2 fillMaxWidth() {
        q_2 next = copy();
        next.fillWidth = true;
        return next;
    }

    public q_2 weight(float weight) {
        q_2 next = copy();
        next.weight = weight;
        return next;
    }

    /** Applies the modifier to a view already added to its parent. */
    public void applyTo(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setPadding(view.getPaddingLeft() + Math.round(left * density), view.getPaddingTop() + Math.round(top * density),
                view.getPaddingRight() + Math.round(right * density), view.getPaddingBottom() + Math.round(bottom * density));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        if (fillWidth) params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (!Float.isNaN(width)) params.width = Math.round(width * density);
        if (!Float.isNaN(height)) params.height = Math.round(height * density);
        if (weight > 0 && params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weight;
            params.width = 0;
        }
        view.setLayoutParams(params);
    }
}
