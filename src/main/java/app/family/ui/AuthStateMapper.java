package app.family.ui;

import C5.z_2;

import data.AuthLoading;
import data.AuthState;
import app.session.SignedIn;
import data.SignedOut;

public final class AuthStateMapper extends e5.i implements l5.h_2 {
    public boolean connected;
    public boolean pending;
    public boolean ready;
    public AuthState state;

    public AuthStateMapper(int i, c5.c_2 c_2Var) {
        super(i, c_2Var);
    }

    @Override
    public final Object r(Object obj) {
        Y4.a_2.e(obj);
        AuthState v_2 = state;
        boolean z = pending;
        boolean z2 = ready;
        boolean z3 = connected;
        if (m5.j_2.a(v_2, AuthLoading.INSTANCE)) {
            return LoadingState.INSTANCE;
        }
        if (m5.j_2.a(v_2, SignedOut.INSTANCE)) {
            return SignedOutState.INSTANCE;
        }
        if (!(v_2 instanceof SignedIn)) {
            // Any state other than loading, signed out or signed in throws.
            throw new z_2(0);
        }
        // Signed in but not pending gives LocationWatcher; pending needs both ready and connected
        // for ReadyState, else IncompleteState.
        return !z ? LocationWatcher.INSTANCE : (z2 && z3) ? ReadyState.INSTANCE : IncompleteState.INSTANCE;
    }
}
