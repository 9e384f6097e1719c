// Stand-in of the Compose renderer: material3 Switch under its obfuscated name (an Android Switch).
package androidx.compose.material3;

import android.widget.Switch;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
    public static void a(boolean checked, Function1 onCheckedChange, Z.q_2 modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, N.q_2 composer, int changed) {
        Switch view = new Switch(composer.context);
        view.setChecked(checked);
        view.setEnabled(enabled && onCheckedChange != null);
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, value) -> {
                onCheckedChange.invoke(value);
                N.q_2.invalidateAll();
            });
        }
        composer.add(view, modifier);
    }
}
