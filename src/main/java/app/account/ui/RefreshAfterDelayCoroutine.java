/*
 * Waits one second and then rereads the service, permission and battery status through
 * SharingViewModel.refreshState. The wait uses the coroutine delay, so no thread is held while
 * waiting. invokeSuspend returns the suspend marker at label 0 and continues at label 1 once the
 * delay resumes it.
 */
package app.account.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * After "Start": gives the service a second to come up, then reads the state again.
 */
public final class RefreshAfterDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SharingViewModel owner;
    public int label;

    public RefreshAfterDelayCoroutine(SharingViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new RefreshAfterDelayCoroutine(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // 1000L is in milliseconds, so the wait is one second; label is already 1, so the
                // resume goes to case 1.
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs after the wait on either path; a wait that ends in failure throws at throwOnFailure
        // and skips it.
        owner.refreshState();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshAfterDelayCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
