/*
 * Draws one member's action row and decides which buttons appear from two flags and two state
 * holders. canManage or isSelf enables the remove/leave button, and confirmingRemove chooses
 * between its first form and the form that calls onConfirmRemove. When canManage is set and
 * selectedRole differs from member.role, an apply button is added that submits through
 * onRoleChange. The state holders are passed in rather than created here, so other code holding
 * the same instances sees the same values.
 */
package app.circle.ui;

import K.d1_2;

import N.V_2;
import N.b0_2;
import N.m0_2;

import com.quatavel.famtrak.core.network.model.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import w.Q_2;
import w.S_2;

/** Action row of a member: remove or leave with confirmation, and applying a changed role. */
public final class CircleMembersSection implements Function2 {

    /**
     * Together with isSelf, this enables the remove/leave button. On its own, it also enables the
     * role apply button.
     */
    public final boolean canManage;

    /**
     * Selects the Leave label over Remove. Even when canManage is false, it still shows the
     * remove/leave button.
     */
    public final boolean isSelf;

    /**
     * Called only by the second form of the button, which is shown once confirmingRemove reads
     * true.
     */
    public final Function0 onConfirmRemove;

    public final Member member;

    public final Function1 onRoleChange;

    /**
     * Boolean state: false shows the first button, and true swaps in the button that calls
     * onConfirmRemove.
     */
    public final b0_2 confirmingRemove;

    /**
     * String state holding the role picked in the dialog. It is compared with member.role to decide
     * whether to offer the apply button.
     */
    public final b0_2 selectedRole;

    public CircleMembersSection(boolean canManage, boolean isSelf, Function0 onConfirmRemove, Member member, Function1 onRoleChange, b0_2 confirmingRemove, b0_2 selectedRole) {
        this.canManage = canManage;
        this.isSelf = isSelf;
        this.onConfirmRemove = onConfirmRemove;
        this.member = member;
        this.onRoleChange = onRoleChange;
        this.confirmingRemove = confirmingRemove;
        this.selectedRole = selectedRole;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        N.q_2 composer = (N.q_2) receiver;
        // When the low two bits of changed equal 2 (for example changed = 6) and composer.B()
        // returns true, only composer.P() runs and nothing is drawn. Any other value, such as 7,
        // draws the row.
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Z.n_2 modifier = Z.n_2.e;
            S_2 measurePolicy = Q_2.a(w.m_2.a, Z.b_2.n, composer, 0);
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
            // Each composer.U call in this method is closed by a composer.p(false) on every
            // branch, so any added or removed branch must keep them paired.
            composer.U(1322101744);
            V_2 empty = N.m_2.a;
            boolean canManage = this.canManage;
            boolean isSelf = this.isSelf;
            if (canManage || isSelf) {
                b0_2 confirmingRemove = this.confirmingRemove;
                if (!(Boolean) confirmingRemove.getValue()) {
                    composer.U(1322103583);
                    composer.U(1322104171);
                    // The action is stored in the composer slot on the first pass and read back
                    // afterwards, so the same object is reused across calls.
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        remembered = new SetFlagAction(confirmingRemove, 3);
                        composer.e0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    d1_2.i(action, null, false, null, null, null, null, null, null, V.f_2.b(776793009, new MemberActionContent(0, isSelf), composer), composer, 805306374, 510);
                    composer.p(false);
                } else {
                    composer.U(1322107833);
                    V.a_2 confirmContent = InviteScreenComposables.confirmButtonContent;
                    d1_2.i(onConfirmRemove, null, false, null, null, null, null, null, null, confirmContent, composer, 805306368, 510);
                    composer.p(false);
                }
            }
            composer.p(false);
            composer.U(1322111210);
            if (canManage) {
                b0_2 selectedRole = this.selectedRole;
                // Intrinsics.areEqual accepts null on either side. For example, a selected "admin"
                // against a role of "member" shows the button, and equal values hide it.
                if (!Intrinsics.areEqual((String) selectedRole.getValue(), member.role)) {
                    composer.U(1322112835);
                    Function1 onRoleChange = this.onRoleChange;
                    // The stored action is rebuilt when composer.f(onRoleChange) returns true or
                    // when nothing was stored yet.
                    boolean roleChangeChanged = composer.f(onRoleChange);
                    Object remembered = composer.K();
                    if (roleChangeChanged || remembered == empty) {
                        remembered = new SubmitTextAction(onRoleChange, selectedRole, 0);
                        composer.e0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    d1_2.b(action, null, false, null, null, null, null, null, null, InviteScreenComposables.saveButtonContent, composer, 805306368, 510);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
