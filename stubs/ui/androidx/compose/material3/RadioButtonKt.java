// Stand-in of the Compose renderer: material3 RadioButton (an Android RadioButton).
package androidx.compose.material3;

import android.widget.RadioButton;
import kotlin.jvm.functions.Function0;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    public static void RadioButton(boolean selected, Function0 onClick, Z.q_2 modifier, boolean enabled, Object colors,
            Object interactionSource, N.q_2 composer, int changed, int mask) {
        RadioButton button = new RadioButton(composer.context);
        button.setChecked(selected);
        // Null onClick disables it here; material3 still draws it enabled, only unclickable.
        button.setEnabled(((mask & 8) != 0 || enabled) && onClick != null);
        if (onClick != null) {
            button.setOnClickListener(view -> {
                onClick.invoke();
                N.q_2.invalidateAll();
            });
        }
        composer.add(button, modifier);
    }
}
