/*
 * Lays out the sign-in screen as a column: title, tagline, the sign-in button, then an optional
 * progress line and an optional error line. All of these follow the AuthState collected from
 * flow.getState(). The Function3 side of the class is only the button's label; content passes
 * buttonLabel to the button.
 */
package app.signin;

import K.a3;
import K.d1_2;

import N.b0_2;
import N.m0_2;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import w.v_2;

/**
 * The sign-in screen: the app's name, a "Sign in with Google" button that starts GoogleSignInFlow
 * (through onSignIn), "Signing in…" while it runs, and the flow's error text.
 */
public final class SignInScreen implements Function3 {
    public final int kind;

    public SignInScreen(int kind) {
        this.kind = kind;
    }

    /** The button's label. */
    public static final SignInScreen buttonLabel = new SignInScreen(0);

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        N.q_2 composer = (N.q_2) p1;
        // The label is drawn unless p2 & 0x11 equals 16 and composer.B() is true. For example, p2
        // = 6 gives 6 & 0x11 = 0, so it draws.
        if ((((Number) p2).intValue() & 0x11) != 16 || !composer.B()) {
            a3.b("Sign in with Google", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }

    public static void content(GoogleSignInFlow flow, Function0 onSignIn, N.q_2 composer, int changed) {
        // The value is read once into auth, and that one snapshot drives the enabled flag and both
        // optional lines.
        b0_2 state = SnapshotStateKt.collectAsState(flow.getState(), null, composer, 0, 1);
        AuthState auth = (AuthState) state.getValue();
        v_2 columnPolicy = w.t_2.a(w.m_2.c, Z.b_2.q, composer, 0);
        int columnHash = composer.P;
        m0_2 columnLocals = composer.m();
        Z.q_2 columnModifier = Z.a_2.d(composer, androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 24f));
        composer.Y();
        if (composer.O_3) composer.l(y0.i.b); else composer.h0();
        N.e_2.S(composer, columnPolicy, y0.i.e);
        N.e_2.S(composer, columnLocals, y0.i.d);
        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnHash)) k2.x_2.l(columnHash, composer, columnHash, y0.i.f);
        N.e_2.S(composer, columnModifier, y0.i.c);

        a3.b("FamTrak", null, 0L, 0L, null, M0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        a3.b("See your family on the map and share where you are.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        // The button is off while a sign-in runs, so one tap starts one flow.
        d1_2.b(onSignIn, null, !auth.isLoading(), null, null, null, null, null, null, buttonLabel, composer, 805306368, 506);
        // isLoading and error are independent, so "Signing in…" and an earlier error can show
        // together.
        if (auth.isLoading()) {
            a3.b("Signing in…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        if (auth.getError() != null) {
            a3.b(auth.getError(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.p(true);
    }
}
