/*
 * Fills the member dialog body from two flags and two state holders, in a layout built with
 * spacedBy 12. When showRolePicker is set, it adds a Role label and a RolePicker that shows the
 * value in selectedRole and reports picks through a callback built over that same holder. When
 * confirmingRemove reads true, it adds a warning line whose wording depends on isSelf. Because the
 * holders are passed in, this body and other code see the same values only if they share the same
 * instances.
 */
package app.circle.ui;

import K.a3;

import N.b0_2;
import N.m0_2;

import app.role.RolePickerKt;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Body of the member dialog: role picker, then the confirmation line. */
public final class RemoveMemberDialog implements Function2 {

    public final boolean showRolePicker;

    public final boolean isSelf;

    public final b0_2 selectedRole;

    public final b0_2 confirmingRemove;

    public RemoveMemberDialog(boolean showRolePicker, boolean isSelf, b0_2 selectedRole, b0_2 confirmingRemove) {
        this.showRolePicker = showRolePicker;
        this.isSelf = isSelf;
        this.selectedRole = selectedRole;
        this.confirmingRemove = confirmingRemove;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        N.q_2 composer = (N.q_2) receiver;
        // Skips drawing when the low two bits of changed equal 2 and composer.B() is true, the
        // same test the other two-argument slots use.
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            w.d_2 arrangement = w.m_2.a;
            w.j_2 spacedBy = new w.j_2(12);
            Z.n_2 modifier = Z.n_2.e;
            w.v_2 measurePolicy = w.t_2.a(spacedBy, Z.b_2.q, composer, 6);
            int compoundKeyHash = composer.P;
            m0_2 localMap = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, modifier);
            y0.j_2.c.getClass();
            y0.n_2 constructor = y0.i.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            N.e_2.S(composer, measurePolicy, y0.i.e);
            N.e_2.S(composer, localMap, y0.i.d);
            y0.h_2 setCompositeKeyHash = y0.i.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                k2.x_2.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            N.e_2.S(composer, materialized, y0.i.c);
            // Each U call is matched by a p(false) after its block, whether or not the block's
            // condition held.
            composer.U(1322091783);
            if (this.showRolePicker) {
                a3.b("Role", null, ThemeColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                b0_2 selectedRole = this.selectedRole;
                String selected = (String) selectedRole.getValue();
                composer.U(1322093920);
                // The callback is created once and stored. If a different selectedRole holder is
                // passed on a later call, the stored callback still refers to the first one.
                Object remembered = composer.K();
                if (remembered == N.m_2.a) {
                    remembered = new TextStateSetter(selectedRole, 2);
                    composer.e0(remembered);
                }
                Function1 onSelected = (Function1) remembered;
                composer.p(false);
                RolePickerKt.RolePicker(selected, onSelected, composer, 48);
            }
            composer.p(false);
            composer.U(1322095049);
            // Nothing here checks showRolePicker, so the confirmation line can appear with or
            // without the picker.
            if ((Boolean) confirmingRemove.getValue()) {
                // isSelf true gives "Leave this circle?" and false gives the remove question, both
                // drawn in ThemeColors.errorColor.
                a3.b(this.isSelf ? "Leave this circle?" : "Remove this member from the circle?", null, ThemeColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
