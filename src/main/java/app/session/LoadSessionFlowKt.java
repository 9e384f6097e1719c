/*
 * Suspend lambda that reports whether the repository's token store says the user is signed in.
 * invoke builds a fresh copy through create, bound to the same repository, and runs its body at
 * once. The body rethrows any failure passed in, then reads isSignedIn without suspending.
 */
package app.session;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that returns whether the repository's token store holds a session (run on IO).
public final class LoadSessionFlowKt extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionRepository repository;

    public LoadSessionFlowKt(SessionRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    public final Object invoke(Object firstParam, Object secondParam) {
        CoroutineScope scope = (CoroutineScope) firstParam;
        return ((LoadSessionFlowKt) create(scope, (Continuation) secondParam)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Rethrows if a failed Result was passed in, before the repository is touched.
        ResultKt.throwOnFailure(result);
        return this.repository.getTokenStore().isSignedIn();
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new LoadSessionFlowKt(repository, completion);
    }
}
