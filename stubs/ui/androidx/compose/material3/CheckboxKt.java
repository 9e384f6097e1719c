// Stand-in of the Compose renderer: material3 Checkbox (an Android CheckBox).
package androidx.compose.material3;

import android.widget.CheckBox;
import kotlin.jvm.functions.Function1;

public final class CheckboxKt {
    private CheckboxKt() {
    }

    public static void Checkbox(boolean checked, Function1 onCheckedChange, Z.q_2 modifier, boolean enabled, Object colors,
            Object interactionSource, N.q_2 composer, int changed, int mask) {
        CheckBox box = new CheckBox(composer.context);
        box.setChecked(checked);
        box.setEnabled(((mask & 8) != 0 || enabled) && onCheckedChange != null);
        if (onCheckedChange != null) {
            box.setOnCheckedChangeListener((button, value) -> {
                onCheckedChange.invoke(value);
                N.q_2.invalidateAll();
            });
        }
        composer.add(box, modifier);
    }
}
