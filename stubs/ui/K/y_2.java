// Stand-in of the Compose renderer: material3 TopAppBar under its obfuscated name (a row: navigation icon, title, actions).
package K;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class y_2 {
    private y_2() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
    public static void b(Object title, Z.q_2 modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, N.q_2 composer, int changed, int mask) {
        LinearLayout bar = composer.linear(false, 0);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setMinimumHeight(composer.dp(64));
        bar.setPadding(composer.dp(4), 0, composer.dp(4), 0);
        composer.push(bar, modifier);
        composer.slot(navigationIcon);
        composer.push(composer.linear(false, 0), w.T_2.a().padding(12, 0, 12, 0));
        composer.slot(title);
        composer.pop();
        composer.slot(actions, w.T_2.INSTANCE);
        composer.pop();
    }
}
