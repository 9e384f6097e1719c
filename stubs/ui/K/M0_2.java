// Stand-in of the Compose renderer: material3 FloatingActionButton under its obfuscated name; R8 folded its content away, so it shows a plain "+".
package K;

import android.widget.TextView;
import kotlin.jvm.functions.Function0;

public final class M0_2 {
    private M0_2() {
    }

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource) */
    public static void a(Function0 onClick, Z.q_2 modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, N.q_2 composer, int changed) {
        TextView fab = d1_2.clickable(new TextView(composer.context), onClick, true);
        fab.setText("+");
        fab.setTextSize(24);
        fab.setPadding(composer.dp(20), composer.dp(8), composer.dp(20), composer.dp(8));
        fab.setTextColor(N.q_2.argb(contentColor, 0xFF21005D));
        fab.setBackground(d1_2.shape(composer, N.q_2.argb(containerColor, 0xFFEADDFF), 0));
        composer.add(fab, modifier);
    }
}
