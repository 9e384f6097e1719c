/*
 * Provides four form sections, picked by variant and drawn through the Function2 invoke with a
 * composer and a changed mask. Variant 0 shows an invite button only for admins, and variant 1 an
 * invite text field with a role picker and a role description. Variant 2 shows a name field with
 * an optional error line, and any other variant a submit button enabled from a Boolean state. Each
 * callback is kept in a composer slot and built only while that slot holds emptySlot.
 */
package app.circle.ui;

import K.M0_2;
import K.T1_2;
import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;
import K.j0_2;
import K.l0_2;

import N.V0;
import N.V_2;
import N.b0_2;
import N.m0_2;

import app.forms.FormComposables;
import app.theme.AppColors;
import app.role.RolePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two state holders mean different things per variant. Variant 0 reads a CircleUiState from
 * primaryState and lets its button act on secondaryState. Variant 1 edits a String in primaryState
 * and a role String in secondaryState. Variant 2 edits a String in primaryState and reads a
 * nullable error String from secondaryState. Any other variant acts on primaryState and reads a
 * Boolean from secondaryState.
 */
public final class RoleSectionContent implements Function2 {
    public final int variant;
    public final b0_2 primaryState;
    public final b0_2 secondaryState;

    public RoleSectionContent(b0_2 primaryState, b0_2 secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.n_2 modifierCompanion = Z.n_2.e;
        Unit unit = Unit.INSTANCE;
        b0_2 secondary = secondaryState;
        b0_2 primary = primaryState;
        V_2 emptySlot = N.m_2.a;
        switch (this.variant) {
            case 0:
                {
                    N.q_2 composer = (N.q_2) composerArg;
                    // Here the low two bits decide skipping. changed = 2 masks to 2, and if
                    // composer.B() returns true only P() runs; changed = 3 masks to 3 and the body
                    // is rebuilt.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else if (Intrinsics.areEqual(((CircleUiState) primary.getValue()).myRole, "admin")) {
                        composer.U(712454949);
                        // The SetFlagAction is built only while the slot still holds emptySlot. It
                        // is then stored with e0, so later passes hand the same instance to the
                        // button.
                        Object cachedClick = composer.K();
                        if (cachedClick == emptySlot) {
                            cachedClick = new SetFlagAction(secondary, 2);
                            composer.e0(cachedClick);
                        }
                        Function0 onClick = (Function0) cachedClick;
                        composer.p(false);
                        long containerColor = AppColors.accent;
                        V.a_2 fabContent = InviteScreenComposables.inviteIconContent;
                        M0_2.a(onClick, null, null, containerColor, 0L, null, null, fabContent, composer, 12582918);
                    }
                    return unit;
                }
            case 1:
                {
                    N.q_2 composer = (N.q_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        w.d_2 topArrangement = w.m_2.a;
                        w.v_2 columnPolicy = w.t_2.a(new w.j_2(12), Z.b_2.q, composer, 6);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        Z.q_2 modifier = Z.a_2.d(composer, modifierCompanion);
                        y0.n_2 nodeFactory = y0.i.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        N.e_2.S(composer, columnPolicy, y0.i.e);
                        N.e_2.S(composer, localMap, y0.i.d);
                        y0.h_2 setCompositeKey = y0.i.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            k2.x_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.e_2.S(composer, modifier, y0.i.c);
                        // Unlike the invite card callbacks in CircleItemContent, no input change
                        // check is made here. The first TextStateSetter stays in its slot for as
                        // long as the slot keeps it.
                        String inviteValue = (String) primary.getValue();
                        composer.U(-1854482672);
                        Object cachedValueChange = composer.K();
                        if (cachedValueChange == emptySlot) {
                            cachedValueChange = new TextStateSetter(primary, 0);
                            composer.e0(cachedValueChange);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) cachedValueChange;
                        composer.p(false);
                        T1_2.a(inviteValue, onValueChange, null, false, false, null, InviteScreenComposables.googleEmailTextContent,
                                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                                composer, 1572912, 12582912, 0, 8257468);
                        V0 typographyLocal = i3_2.a;
                        H0.J_2 labelStyle = ((h3_2) composer.k(typographyLocal)).m;
                        long mutedColor = AppColors.mutedText;
                        a3.b("Role", null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                labelStyle, composer, 6, 0, 65530);
                        // The picker gets the role held in secondary and a TextStateSetter built
                        // on secondary with tag 1.
                        String selectedRole = (String) secondary.getValue();
                        composer.U(-1854476049);
                        Object cachedRoleChange = composer.K();
                        if (cachedRoleChange == emptySlot) {
                            cachedRoleChange = new TextStateSetter(secondary, 1);
                            composer.e0(cachedRoleChange);
                        }
                        kotlin.jvm.functions.Function1 onRoleChange = (kotlin.jvm.functions.Function1) cachedRoleChange;
                        composer.p(false);
                        RolePickerKt.RolePicker(selectedRole, onRoleChange, composer, 48);
                        // secondary is read again after the picker call, and the description is
                        // chosen from that value. "admin" and "supervised" get their own texts,
                        // and any other value, null included, gets the member text. For example, a
                        // role of "viewer" shows the member sentence.
                        String role = (String) secondary.getValue();
                        a3.b(Intrinsics.areEqual(role, "admin") ? "Admins manage members, invites and places."
                                : Intrinsics.areEqual(role, "supervised")
                                ? "Supervised members cannot pause sharing or leave the circle."
                                : "Members share location and see everyone in the circle.", null, mutedColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h3_2) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    N.q_2 composer = (N.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        w.v_2 columnPolicy = w.t_2.a(w.m_2.c, Z.b_2.q, composer, 0);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        Z.q_2 modifier = Z.a_2.d(composer, modifierCompanion);
                        y0.n_2 nodeFactory = y0.i.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        N.e_2.S(composer, columnPolicy, y0.i.e);
                        N.e_2.S(composer, localMap, y0.i.d);
                        y0.h_2 setCompositeKey = y0.i.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            k2.x_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.e_2.S(composer, modifier, y0.i.c);
                        String nameValue = (String) primary.getValue();
                        composer.U(989219222);
                        Object cachedValueChange = composer.K();
                        if (cachedValueChange == emptySlot) {
                            // Tag 3 is used here, while the invite field uses tag 0; both setters
                            // wrap primary.
                            cachedValueChange = new TextStateSetter(primary, 3);
                            composer.e0(cachedValueChange);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) cachedValueChange;
                        composer.p(false);
                        T1_2.a(nameValue, onValueChange, null, false, false, null, FormComposables.nameFieldLabel, null,
                                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                                composer, 1572912, 12582912, 0, 8257468);
                        // secondary holds the error text as a nullable String.
                        String errorMessage = (String) secondary.getValue();
                        // U and the p(false) below bracket the optional error line whether or not
                        // it is drawn, so the calls stay paired.
                        composer.U(989222255);
                        // The error line is only shown while an error is set
                        if (errorMessage != null) {
                            a3.b(errorMessage, null, ((j0_2) composer.k(l0_2.a)).w, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(i3_2.a)).k, composer, 0, 0,
                                    65530);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    N.q_2 composer = (N.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(-156738686);
                        Object cachedClick = composer.K();
                        if (cachedClick == emptySlot) {
                            // Tag 7 builds the SetFlagAction on primary, while variant 0 uses tag
                            // 2 on secondary.
                            cachedClick = new SetFlagAction(primary, 7);
                            composer.e0(cachedClick);
                        }
                        Function0 onClick = (Function0) cachedClick;
                        composer.p(false);
                        // The button stays disabled while the second state is true
                        d1_2.i(onClick, null, !(Boolean) secondary.getValue(), null, null, null, null, null, null,
                                FormComposables.submitButtonContent, composer, 805306374, 506);
                    }
                    return unit;
                }
        }
    }
}
