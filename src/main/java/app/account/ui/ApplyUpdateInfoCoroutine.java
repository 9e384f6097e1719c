/*
 * Runs the download of an available update as a coroutine body whose one suspension point is
 * SharingViewModel.downloadUpdate. invoke builds a fresh instance for the caller's continuation
 * and starts it. invokeSuspend is a two-state machine keyed by label: it either finishes at once,
 * or returns the suspend marker and is resumed later at state 1.
 */
package app.account.ui;

import app.update.UpdateResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * "Download update": starts the download of the available version.
 */
public final class ApplyUpdateInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SharingViewModel owner;
    public final UpdateResult.UpdateAvailable updateInfo;
    /**
     * 0 before the first step, 1 once the download call has been made; any other value is
     * rejected.
     */
    public int label;

    public ApplyUpdateInfoCoroutine(SharingViewModel owner, UpdateResult.UpdateAvailable updateInfo, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ApplyUpdateInfoCoroutine(owner, updateInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspending lands in case 1 rather
                // than repeating the download.
                label = 1;
                if (owner.downloadUpdate(updateInfo, this) == suspended) {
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyUpdateInfoCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
