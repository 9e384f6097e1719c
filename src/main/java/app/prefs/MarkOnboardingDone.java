package app.prefs;

import Y4.ResultKt;
import Y4.Unit;
import c5.Continuation;
import e5.SuspendLambda;
import l5.Function2;

/**
 * Edit block that marks onboarding as done.
 */
public final class MarkOnboardingDone extends SuspendLambda implements Function2<F1.b_2, Continuation<? super Unit>, Object> {
    public Object result;

    public MarkOnboardingDone(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        MarkOnboardingDone markOnboardingDone = new MarkOnboardingDone(2, continuation);
        markOnboardingDone.result = obj;
        return markOnboardingDone;
    }

    @Override
    public final Object invoke(F1.b_2 mutablePrefs, Continuation<? super Unit> continuation) {
        return ((MarkOnboardingDone) p(continuation, mutablePrefs)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((F1.b_2) this.result).e(PrefKeys.onboardingDone, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
