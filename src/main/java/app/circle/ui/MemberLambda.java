/*
 * Holds the arguments for MemberComposables.memberItem and forwards them on invoke, adding the
 * composer from the first argument and N.e_2.X(flags | 1). The Integer second argument is unboxed
 * but its value is unused.
 */
package app.circle.ui;

import com.quatavel.famtrak.core.network.model.Member;

import app.members.MemberComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MemberLambda implements Function2 {
    public final Member member;
    public final boolean visible;
    public final boolean enabled;
    public final Function0 callback;
    public final int flags;

    public MemberLambda(
            Member member,
            boolean visible,
            boolean enabled,
            Function0 callback,
            int flags) {
        this.member = member;
        this.visible = visible;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        N.q_2 composer = (N.q_2) o0;
        ((Integer) o1).intValue();
        // Bit 0 is set on flags before N.e_2.X, whatever the stored value.
        int changed = N.e_2.X(flags | 1);
        MemberComposables.memberItem(
                member,
                visible,
                enabled,
                callback,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
