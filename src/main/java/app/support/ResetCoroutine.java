/*
 * Suspend lambda that applies a new enabled flag to a BackCallbackController. Turning the
 * controller from enabled to disabled first cancels its active session. It then writes the flag
 * and invokes the controller's enabledChangedCallback. invoke builds a fresh copy through create
 * and runs its body once, returning Unit.
 */
package app.support;

import stdlib.ResultKt;
import stdlib.Unit;

import continuations.Continuation;

import suspending.SuspendLambda;

import functions.Function0;
import functions.Function2;

import internal.CallableBase;

import shared.ProgressState;

import coroutines.CoroutineScope;

public final class ResetCoroutine extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final BackCallbackController owner;

    public ResetCoroutine(BackCallbackController owner, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create ignores the scope argument and copies owner and enabled, so each invocation runs
        // on a new instance bound to the caller's continuation.
        ResetCoroutine coroutine = (ResetCoroutine) this.create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ResetCoroutine(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BackCallbackController controller = this.owner;
        boolean newEnabled = this.enabled;
        // Cancelling only on a true-to-false change leaves a live session untouched when the flag
        // stays the same or is switched on.
        if (!newEnabled && controller.enabled) {
            ProgressState session = controller.session;
            if (session != null) {
                session.cancel();
            }
        }

        controller.enabled = newEnabled;
        // With no callback registered, the flag still changes but nothing is notified.
        CallableBase callback = controller.enabledChangedCallback;
        if (callback != null) {
            ((Function0) callback).invoke();
        }

        return Unit.INSTANCE;
    }
}
