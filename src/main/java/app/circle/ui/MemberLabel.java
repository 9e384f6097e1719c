package app.circle.ui;

import K.a3;

import app.format.RoleFormat;

import com.quatavel.famtrak.core.network.model.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Text of a member row: the member's name, or its role label. */
public final class MemberLabel implements Function2 {

    /**
     * 0 shows the member's name; any other value shows the label for the role in member.role.
     */
    public final int kind;

    public final Member member;

    public MemberLabel(int kind, Member member) {
        this.kind = kind;
        this.member = member;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        switch (this.kind) {
            case 0: {
                N.q_2 composer = (N.q_2) receiver;
                // When the low two bits of changed equal 2 and composer.B() is true, nothing is
                // emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Member member = this.member;
                    String name = member.nickname;
                    // Falls back to the other member field when there is no name.
                    a3.b(name == null ? member.displayName : name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                N.q_2 composer = (N.q_2) receiver;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The role passes through RoleFormat.roleLabel instead of being shown as
                    // stored.
                    a3.b(RoleFormat.roleLabel(this.member.role), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
