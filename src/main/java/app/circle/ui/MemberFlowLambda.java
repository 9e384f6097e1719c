/*
 * Holds every argument for MemberComposables.memberActionsItem. When invoked with a composer and
 * an Integer, it forwards them in the same order, with the composer and N.e_2.X(flags | 1)
 * appended.
 */
package app.circle.ui;

import com.quatavel.famtrak.core.network.model.Member;

import app.members.MemberComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemberFlowLambda implements Function2 {
    public final Member member;
    public final boolean visible;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final int flags;

    public MemberFlowLambda(
            Member member,
            boolean visible,
            boolean enabled,
            Function0 onDismiss,
            Function1 onSelect,
            Function0 onConfirm,
            int flags) {
        this.member = member;
        this.visible = visible;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        N.q_2 composer = (N.q_2) o0;
        ((Integer) o1).intValue();
        // Bit 0 is always set on the stored flags before N.e_2.X, whatever value the constructor
        // received.
        int changed = N.e_2.X(flags | 1);
        MemberComposables.memberActionsItem(
                member,
                visible,
                enabled,
                onDismiss,
                onSelect,
                onConfirm,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
