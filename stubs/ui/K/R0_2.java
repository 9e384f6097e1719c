// Stand-in of the Compose renderer: material3 Icon under its obfuscated name: a plain placeholder showing its content description.
package K;

import android.view.Gravity;
import android.widget.TextView;

public final class R0_2 {
    private R0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); bit 8 of mask: default tint */
    public static void a(m0.f_2 icon, String contentDescription, Z.q_2 modifier, long tint, N.q_2 composer, int changed, int mask) {
        TextView view = new TextView(composer.context);
        view.setText(contentDescription);
        view.setContentDescription(contentDescription);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth(composer.dp(24));
        view.setMinHeight(composer.dp(24));
        view.setTextColor(composer.textColor((mask & 8) != 0 ? 0 : tint));
        composer.add(view, modifier);
    }
}
