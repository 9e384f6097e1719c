/*
 * Adapts a bound method reference into a Function1. The FunctionReferenceImpl base holds the
 * receiver, and invoke casts it to CircleViewModel. Each call passes its argument, cast to
 * MemberLocation, to selectMember and returns Unit.
 */
package references;

import com.quatavel.famtrak.core.network.model.MemberLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound one-argument method reference; kinds 1 and 2 are the map's select(MemberLocation), i.e. selectMember. */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * A receiver or argument of another type fails here with ClassCastException, whatever kind
     * holds.
     */
    @Override
    public final Object invoke(Object value) {
        ((app.circles.CircleViewModel) receiver).selectMember((MemberLocation) value);
        return Unit.INSTANCE;
    }
}
