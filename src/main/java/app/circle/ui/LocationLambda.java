/*
 * Binds the arguments for one of two composable calls and forwards them when invoked with a
 * composer and an Integer. The MemberLocation constructor sets kind 1, which calls
 * CircleUiHelpers.memberDetailSheet. The Function2 constructor sets kind 0, which calls
 * MemberComposables.expandableSection with payload cast back to Function2.
 */
package app.circle.ui;

import com.quatavel.famtrak.core.network.model.MemberLocation;

import app.members.MemberComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationLambda implements Function2 {
    public final int kind;
    /**
     * payload holds either a MemberLocation or a Function2, and kind records which one, so invoke
     * can cast it back correctly.
     */
    public final Object payload;
    public final boolean flag;
    public final Function0 callback;
    public final int flags;

    public LocationLambda(MemberLocation payload, boolean flag, Function0 callback, int flags) {
        kind = 1;
        this.payload = payload;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    public LocationLambda(boolean flag, Function0 callback, Function2 payload, int flags) {
        kind = 0;
        this.flag = flag;
        this.callback = callback;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        int kind = this.kind;
        N.q_2 composer = (N.q_2) o0;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0: {
                // The stored flags with bit 0 set pass through N.e_2.X and become the last
                // argument, the same way in both branches.
                int changed = N.e_2.X(flags | 1);
                MemberComposables.expandableSection(
                        flag,
                        callback,
                        (Function2) this.payload,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = N.e_2.X(flags | 1);
                CircleUiHelpers.memberDetailSheet(
                        (MemberLocation) this.payload,
                        flag,
                        callback,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}
