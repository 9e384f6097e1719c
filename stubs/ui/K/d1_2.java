// Stand-in of the Compose renderer: material3 Button (b), Card (c), IconButton (e), OutlinedButton (g), TextButton (i) under their obfuscated names.
package K;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;

/**
 * Android views in place of Material 3 Button, OutlinedButton, TextButton, IconButton and Card;
 * unlike the library, they ignore shape, elevation, border and contentPadding, and OutlinedButton,
 * TextButton and Card ignore colors, with Card drawing a fixed 16dp-rounded fill.
 */
public final class d1_2 {
    static final int PRIMARY = 0xFF6750A4;

    private d1_2() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void b(Function0 onClick, Z.q_2 modifier, boolean enabled, Object shape, H colors, Object elevation,
            Object border, w.L_2 contentPadding, Object interactionSource, Object content, N.q_2 composer, int changed, int mask) {
        int container = N.q_2.argb((mask & 0x10) != 0 || colors == null ? 0 : colors.container, PRIMARY);
        long text = (mask & 0x10) != 0 || colors == null || colors.content == 0 ? N.q_2.color(0xFFFFFFFF) : colors.content;
        button(onClick, modifier, (mask & 4) != 0 || enabled, container, 0, text, content, composer);
    }

    /** OutlinedButton(...), as Button */
    public static void g(Function0 onClick, Z.q_2 modifier, boolean enabled, Object shape, H colors, Object elevation,
            Object border, w.L_2 contentPadding, Object interactionSource, Object content, N.q_2 composer, int changed, int mask) {
        button(onClick, modifier, (mask & 4) != 0 || enabled, 0, 0xFF79747E, N.q_2.color(PRIMARY), content, composer);
    }

    /** TextButton(...), as Button */
    public static void i(Function0 onClick, Z.q_2 modifier, boolean enabled, Object shape, H colors, Object elevation,
            Object border, w.L_2 contentPadding, Object interactionSource, Object content, N.q_2 composer, int changed, int mask) {
        button(onClick, modifier, (mask & 4) != 0 || enabled, 0, 0, N.q_2.color(PRIMARY), content, composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void e(Function0 onClick, Z.q_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, N.q_2 composer, int changed, int mask) {
        FrameLayout box = clickable(new FrameLayout(composer.context), onClick, (mask & 4) != 0 || enabled);
        box.setMinimumWidth(composer.dp(48));
        box.setMinimumHeight(composer.dp(48));
        composer.push(box, modifier);
        composer.slot(content);
        composer.pop();
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void c(Z.q_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            N.q_2 composer, int changed, int mask) {
        LinearLayout card = composer.linear(true, 0);
        card.setBackground(shape(composer, 0xFFF3EDF7, 0));
        composer.push(card, modifier);
        composer.slot(content, w.w_2.INSTANCE);
        composer.pop();
    }

    /** A clickable view showing its content: a click calls onClick (while enabled) and composes again. */
    public static <T extends android.view.View> T clickable(T view, Function0 onClick, boolean enabled) {
        view.setClickable(true);
        view.setEnabled(enabled);
        // A disabled view fades as a whole to 0.38 alpha, whereas Compose switches to its disabled
        // container and content colors.
        view.setAlpha(enabled ? 1f : 0.38f);
        view.setOnClickListener(v -> {
            if (!v.isEnabled()) return;
            onClick.invoke();
            N.q_2.invalidateAll();
        });
        return view;
    }

    public static GradientDrawable shape(N.q_2 composer, int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(composer.dp(16));
        drawable.setColor(fill);
        if (stroke != 0) drawable.setStroke(composer.dp(1), stroke);
        return drawable;
    }

    static void button(Function0 onClick, Z.q_2 modifier, boolean enabled, int container, int stroke, long contentColor,
            Object content, N.q_2 composer) {
        LinearLayout box = clickable(composer.linear(false, 0), onClick, enabled);
        box.setGravity(Gravity.CENTER);
        // Fixed padding of 20 by 10 dp, where the library's default Button content padding is 24
        // by 8 dp.
        box.setPadding(composer.dp(20), composer.dp(10), composer.dp(20), composer.dp(10));
        if (container != 0 || stroke != 0) box.setBackground(shape(composer, container, stroke));
        composer.push(box, modifier);
        long saved = composer.contentColor;
        composer.contentColor = contentColor;
        composer.slot(content, w.T_2.INSTANCE);
        composer.contentColor = saved;
        composer.pop();
    }
}
