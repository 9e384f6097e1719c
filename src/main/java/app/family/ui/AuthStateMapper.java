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
    public boolean connected;
    public boolean pending;
    public boolean ready;
    public SessionState state;

    public AuthStateMapper(int i, Continuation c_2Var) {
        super(i, c_2Var);
    }

    /** combine hands over the session state and the three settings flags, in that order. */
    @Override
    public final Object invoke(Object state, Object pending, Object ready, Object connected, Object continuation) {
        AuthStateMapper mapper = new AuthStateMapper(5, (Continuation) continuation);
        mapper.state = (SessionState) state;
        mapper.pending = (Boolean) pending;
        mapper.ready = (Boolean) ready;
        mapper.connected = (Boolean) connected;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SessionState v_2 = state;
        boolean z = pending;
        boolean z2 = ready;
        boolean z3 = connected;
        if (Intrinsics.areEqual(v_2, Loading.INSTANCE)) {
            return LoadingState.INSTANCE;
        }
        if (Intrinsics.areEqual(v_2, SignedOut.INSTANCE)) {
            return SignedOutState.INSTANCE;
        }
        if (!(v_2 instanceof SignedIn)) {
            // Any state other than loading, signed out or signed in throws.
            throw new NoWhenBranchMatchedException();
        }
        // Signed in but not pending gives LocationWatcher; pending needs both ready and connected
        // for ReadyState, else IncompleteState.
        return !z ? LocationWatcher.INSTANCE : (z2 && z3) ? ReadyState.INSTANCE : IncompleteState.INSTANCE;
    }
}
