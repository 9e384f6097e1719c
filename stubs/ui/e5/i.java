// Stand-in of the Kotlin API (kotlin.coroutines.jvm.internal.SuspendLambda) under its obfuscated name: p is create (arguments swapped), r is invokeSuspend.
package e5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda implements c5.c_2 {
    public i(int arity, c5.c_2 completion) {
        super(arity, completion);
    }

    public abstract c5.c_2 p(c5.c_2 completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return p(c5.c_2.of(completion), x5.u_2.of(value));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }

    /** invoke(receiver, completion) of a two-argument suspend lambda */
    public Object invoke(Object value, Object completion) {
        return ((i) p(c5.c_2.of(completion), x5.u_2.of(value))).r(kotlin.Unit.INSTANCE);
    }
}
