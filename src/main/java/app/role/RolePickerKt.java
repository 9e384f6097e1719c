/*
 * Lays out one radio line per entry of ROLES, in array order. The radio and the labelled button
 * beside it share one callback, which hands that row's role to onSelected.
 */
package app.role;

import K.d1_2;

import androidx.compose.material3.RadioButtonKt;

import app.circle.ui.CircleUiHelpers;
import app.circle.ui.TextContent;
import app.format.RoleFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The role picker: one radio line per circle role; picking one hands its role to onSelected. */
public final class RolePickerKt {
    /**
     * Each string is shown through RoleFormat.roleLabel and is handed back unchanged to
     * onSelected.
     */
    public static final String[] ROLES = {"admin", "member", "supervised"};

    private RolePickerKt() {
    }

    public static void RolePicker(String selected, Function1 onSelected, N.q_2 composer, int changed) {
        composer.U(-2098164394);
        CircleUiHelpers.openNode(true, 0, null, composer);
        for (String role : ROLES) {
            composer.U(role.hashCode());
            Function0 pick = () -> {
                onSelected.invoke(role);
                return Unit.INSTANCE;
            };
            CircleUiHelpers.openNode(false, 0, null, composer);
            // role.equals(selected) decides which row is marked; a null or unknown selected marks
            // none.
            RadioButtonKt.RadioButton(role.equals(selected), pick, null, false, null, null, composer, 0, 60);
            d1_2.i(pick, null, false, null, null, null, null, null, null,
                    new V.a_2(role.hashCode(), new TextContent(RoleFormat.roleLabel(role)), false), composer, 805306368, 510);
            composer.p(true);
            composer.p(false);
        }
        composer.p(true);
        composer.p(false);
    }
}
