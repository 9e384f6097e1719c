package references;

import com.quatavel.famtrak.core.network.model.MemberLocation;

/** A bound one-argument method reference; kinds 1 and 2 are the map's select(MemberLocation), i.e. selectMember. */
public final class MethodReference extends m5.h_2 implements l5.c_2 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object o(Object value) {
        ((app.circles.CircleViewModel) f).selectMember((MemberLocation) value);
        return Y4.A_2.a;
    }
}
