// Stand-in of the Compose renderer: material3 FloatingActionButton under its obfuscated name, showing its content.
package K;

import android.widget.FrameLayout;
import kotlin.jvm.functions.Function0;

public final class M0_2 {
    private M0_2() {
    }

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content) */
    public static void a(Function0 onClick, Z.q_2 modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, Object content, N.q_2 composer, int changed) {
        FrameLayout fab = d1_2.clickable(new FrameLayout(composer.context), onClick, true);
        fab.setMinimumWidth(composer.dp(56));
        fab.setMinimumHeight(composer.dp(56));
        fab.setPadding(composer.dp(16), composer.dp(16), composer.dp(16), composer.dp(16));
        fab.setBackground(d1_2.shape(composer, N.q_2.argb(containerColor, 0xFFEADDFF), 0));
        composer.push(fab, modifier);
        composer.slot(content);
        composer.pop();
    }
}
