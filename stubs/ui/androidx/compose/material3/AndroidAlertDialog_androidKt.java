// Stand-in of the Compose renderer: material3 AlertDialog, shown in place while composed (icon, title, text, then dismiss and confirm buttons).
package androidx.compose.material3;

import android.view.Gravity;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;

public final class AndroidAlertDialog_androidKt {
    private AndroidAlertDialog_androidKt() {
    }

    public static void AlertDialog(Function0 onDismissRequest, Object confirmButton, Z.q_2 modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, N.q_2 composer,
            int changed, int changed1, int mask) {
        LinearLayout dialog = composer.push(composer.linear(true, 12), modifier);
        dialog.setPadding(composer.dp(24), composer.dp(24), composer.dp(24), composer.dp(16));
        dialog.setBackground(K.d1_2.shape(composer, 0xFFECE6F0, 0xFF79747E));
        dialog.setTag(onDismissRequest); // the host's back press calls it, as for a dialog's window
        composer.slot(icon);
        composer.slot(title);
        composer.slot(text);
        LinearLayout buttons = composer.push(composer.linear(false, 8), null);
        buttons.setGravity(Gravity.END);
        composer.slot(dismissButton);
        composer.slot(confirmButton);
        composer.pop();
        composer.pop();
    }
}
