// Stand-in of the Compose renderer: material3 Text (a TextView) under its obfuscated name.
package K;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

/**
 * A TextView in place of Material 3 Text; weights of 600 and up show bold and others regular, and
 * fontSize, textAlign, overflow and onTextLayout are ignored.
 */
public final class a3 {
    private a3() {
    }

    /** Text(text, modifier, color, ..., fontWeight, ..., maxLines, ..., style); mask bits mark defaulted parameters */
    public static void b(String text, Z.q_2 modifier, long color, long fontSize, Object fontStyle, M0.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, H0.J_2 style, N.q_2 composer,
            int changed, int changed1, int mask) {
        H0.J_2 textStyle = (mask & 0x10000) != 0 || style == null ? H0.J_2.BODY : style;
        int weight = (mask & 0x20) == 0 && fontWeight != null ? fontWeight.weight : textStyle.fontWeight;
        TextView view = new TextView(composer.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.fontSize);
        view.setTypeface(weight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.setTextColor(composer.textColor((mask & 4) != 0 ? 0 : color));
        if ((mask & 0x2000) == 0 && maxLines > 0) view.setMaxLines(maxLines);
        composer.add(view, modifier);
    }
}
