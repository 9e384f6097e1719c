/*
 * Runs an update check by awaiting SharingViewModel.checkForUpdates, which passes true to the
 * checker's checkForUpdate. invokeSuspend has two entries: label 0 starts the check and may return
 * the suspend marker, and label 1 resumes after it and rethrows a failed result.
 */
package app.account.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * "Check for updates": asks the update server now, whenever the last check was.
 */
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SharingViewModel owner;
    public int label;

    public UpdateCheckCoroutine(SharingViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new UpdateCheckCoroutine(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so the resume is routed to case 1 instead of starting a
                // second check.
                label = 1;
                if (owner.checkForUpdates(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * Each call makes a new instance with label 0, so the same lambda can be launched again for a
     * later check.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateCheckCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
