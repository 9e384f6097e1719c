/*
 * Builds one of two button layouts, chosen by section: section 0 emits a single sign-out button,
 * and any other value emits a row holding a confirm button and a cancel button. Each click handler
 * comes from composer.K(). It is rebuilt only when composer.h reports a different view model or
 * the stored value equals N.m_2.a, so repeated invocations reuse the same handler object. The view
 * model and the b0_2 state pass unchanged into every SignOutAction and SetFlagAction built here.
 */
package app.account.ui;

import K.d1_2;

import N.V_2;
import N.b0_2;
import N.m0_2;

import app.circle.ui.SetFlagAction;

import k2.x_2;

import w.Q_2;
import w.S_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin two-argument function whose first argument must be an N.q_2 and whose second must be a
 * Number; other types fail the casts in invoke.
 */
public final class AccountActionsLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 gives the single-button layout, and every other int,
     * negatives included, gives the two-button row.
     */
    public final int section;
    public final SharingViewModel viewModel;
    public final b0_2 state;

    public AccountActionsLambda(SharingViewModel sharingViewModel, b0_2 state, int section) {
        this.section = section;
        this.viewModel = sharingViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.section) {
            case 0: {
                N.q_2 composer = (N.q_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // When the low two bits of flags equal 2 and composer.B() returns true, only
                // composer.P() runs and no button is emitted. For example, flags 6 has low bits 2
                // and can take this path, while flags 3 has low bits 3 and always builds the
                // content.
                if ((flags & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1911055897);

                    SharingViewModel sharingViewModel = this.viewModel;
                    boolean changed = composer.h(sharingViewModel);

                    V_2 empty = N.m_2.a;
                    Object next = composer.K();

                    // A fresh SignOutAction with mode 1 replaces the stored value when the view
                    // model differs or nothing usable was stored; otherwise the earlier handler
                    // object is reused.
                    if (changed || next == empty) {
                        next = new SignOutAction(sharingViewModel, this.state, 1);
                        composer.e0(next);
                    }
                    Function0 onClick = (Function0) next;
                    // Pairs with the composer.U call above; in both branches each U is followed by
                    // a p(false) before the branch ends.
                    composer.p(false);
                    d1_2.b(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.signOutButton, composer, 805306368, 510);
                }
                break;
            }
            default: {
                N.q_2 composer = (N.q_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    Z.n_2 modifier = Z.n_2.e;
                    S_2 rowPolicy = Q_2.a(w.m_2.a, Z.b_2.n, composer, 0);
                    int hash = composer.P;
                    m0_2 locals = composer.m();
                    Z.q_2 rowModifier = Z.a_2.d(composer, modifier);
                    y0.j_2.c.getClass();
                    y0.n_2 nodeFactory = y0.i.b;
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    N.e_2.S(composer, rowPolicy, y0.i.e);
                    N.e_2.S(composer, locals, y0.i.d);
                    y0.h_2 setHash = y0.i.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), hash)) {
                        x_2.l(hash, composer, hash, setHash);
                    }
                    N.e_2.S(composer, rowModifier, y0.i.c);
                    composer.U(-254251803);
                    SharingViewModel sharingViewModel = this.viewModel;
                    boolean changed = composer.h(sharingViewModel);
                    Object confirmNext = composer.K();
                    V_2 empty = N.m_2.a;
                    b0_2 state = this.state;
                    // The confirm handler is a SignOutAction with mode 2, rebuilt under the same
                    // conditions as in section 0.
                    if (changed || confirmNext == empty) {
                        confirmNext = new SignOutAction(sharingViewModel, state, 2);
                        composer.e0(confirmNext);
                    }
                    Function0 onConfirm = (Function0) confirmNext;
                    composer.p(false);
                    d1_2.i(onConfirm, null, false, null, null, null, null, null, null, ComposableLambdas.everywhereButton, composer, 805306368, 510);
                    composer.U(-254247930);
                    Object dismissNext = composer.K();
                    // The dismiss handler does not depend on the view model, so only an N.m_2.a
                    // value from composer.K() causes a new SetFlagAction with code 13 on the
                    // state.
                    if (dismissNext == empty) {
                        dismissNext = new SetFlagAction(state, 13);
                        composer.e0(dismissNext);
                    }
                    Function0 onDismiss = (Function0) dismissNext;
                    composer.p(false);
                    d1_2.i(onDismiss, null, false, null, null, null, null, null, null, ComposableLambdas.cancelButton, composer, 805306374, 510);
                    // Passes true, unlike the false calls after each U, once both buttons have
                    // been emitted; it pairs with the composer.Y() that opened the row.
                    composer.p(true);
                }
                break;
            }
        }
        // Both branches, including the skipped path, return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
