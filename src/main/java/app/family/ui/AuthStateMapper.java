package app.family.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import app.session.Loading;
import app.session.SessionState;
import app.session.SignedIn;
import app.session.SignedOut;

public final class AuthStateMapper extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean locationOn;
    public boolean onboardingDone;
    public boolean sharingEnabled;
    public SessionState state;

    public AuthStateMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** combine hands over the session state and the three settings flags (onboarding done, sharing on, location on), in that order. */
    @Override
    public final Object invoke(Object state, Object onboardingDone, Object sharingEnabled, Object locationOn, Object continuation) {
        AuthStateMapper mapper = new AuthStateMapper(5, (Continuation) continuation);
        mapper.state = (SessionState) state;
        mapper.onboardingDone = (Boolean) onboardingDone;
        mapper.sharingEnabled = (Boolean) sharingEnabled;
        mapper.locationOn = (Boolean) locationOn;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (Intrinsics.areEqual(state, Loading.INSTANCE)) {
            return LoadingState.INSTANCE;
        }
        if (Intrinsics.areEqual(state, SignedOut.INSTANCE)) {
            return SignedOutState.INSTANCE;
        }
        if (!(state instanceof SignedIn)) {
            // Any state other than loading, signed out or signed in throws.
            throw new NoWhenBranchMatchedException();
        }
        // Signed in before onboarding is done gives LocationWatcher; after it, sharing and location
        // both on give ReadyState, else IncompleteState.
        return !onboardingDone ? LocationWatcher.INSTANCE : (sharingEnabled && locationOn) ? ReadyState.INSTANCE : IncompleteState.INSTANCE;
    }
}
