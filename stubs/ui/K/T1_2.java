// Stand-in of the Compose renderer: material3 OutlinedTextField under its obfuscated name (an EditText; its label or placeholder is the hint).
package K;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

/**
 * An EditText in place of Material 3 OutlinedTextField; unlike the library, it ignores textStyle,
 * icons, isError, visualTransformation, keyboard options, maxLines and minLines.
 */
public final class T1_2 {
    private T1_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, ..., singleLine, ...) */
    public static void a(String value, Function1 onValueChange, Z.q_2 modifier, boolean enabled, boolean readOnly,
            H0.J_2 textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, N.q_2 composer, int changed, int changed1, int changed2, int mask) {
        String hint = composer.textOf(label != null ? label : placeholder);
        EditText field = new EditText(composer.context);
        field.setText(value);
        field.setHint(hint);
        // A readOnly field is disabled here, while in Compose it stays focusable and selectable.
        field.setEnabled(((mask & 8) != 0 || enabled) && ((mask & 0x10) != 0 || !readOnly));
        if ((mask & 0x20000) == 0 && singleLine) field.setSingleLine(true);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (text.toString().equals(value)) return;
                onValueChange.invoke(text.toString());
                N.q_2.invalidateAll();
            }
        });
        composer.add(field, ((mask & 4) != 0 || modifier == null ? Z.n_2.e : modifier).fillMaxWidth());
        composer.slot(supportingText);
    }
}
