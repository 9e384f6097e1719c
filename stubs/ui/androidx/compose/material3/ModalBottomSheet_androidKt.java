// Stand-in of the Compose renderer: material3 ModalBottomSheet, shown in place while composed (its content in a column);
// its view carries onDismissRequest as its tag, which the host's back press calls, as it does for a sheet's window.
package androidx.compose.material3;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;

public final class ModalBottomSheet_androidKt {
    private ModalBottomSheet_androidKt() {
    }

    public static void ModalBottomSheet(Function0 onDismissRequest, Z.q_2 modifier, Object sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, Object content, N.q_2 composer, int changed, int changed1, int mask) {
        LinearLayout sheet = composer.push(composer.linear(true, 0), modifier);
        sheet.setPadding(composer.dp(16), composer.dp(16), composer.dp(16), composer.dp(16));
        sheet.setBackground(K.d1_2.shape(composer, 0xFFF7F2FA, 0xFF79747E));
        sheet.setTag(onDismissRequest);
        composer.slot(content, w.w_2.INSTANCE);
        composer.pop();
    }
}
