/*
 * A two-argument suspend lambda that calls owner.refreshState() once; invoke builds a fresh
 * instance through create and runs it at once with Unit.INSTANCE as its result.
 */
package app.account.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceRestartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SharingViewModel owner;

    public ServiceRestartCoroutine(SharingViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ServiceRestartCoroutine(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, in which case refreshState is not called.
        ResultKt.throwOnFailure(result);
        owner.refreshState();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument goes to create but is not kept by the new instance.
        return ((ServiceRestartCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
