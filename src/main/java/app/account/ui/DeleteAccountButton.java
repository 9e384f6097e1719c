/*
 * A Function2 whose kind picks one of two branches; both read the owning SharingViewModel and two
 * b0_2 holders. Kind 0 enables a d1_2.b call with the deleteForeverButton content only when the
 * String in state equals "DELETE". It gives that call a cached SignOutAction of kind 0, which sets
 * visible to false and launches StopSharingCoroutine. Any other kind reads a GuardianState from
 * state. When the service is not running and visible is true, it passes a cached restartService
 * reference with the startButton content to d1_2.i.
 */
package app.account.ui;

import app.alerts.ActionReference;
import app.theme.AppColors;

import K.H;
import K.I;
import K.d1_2;

import N.b0_2;
import N.m_2;
import N.q_2;

import w.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountButton implements Function2 {

    public final SharingViewModel owner;
    /**
     * Holds a String for kind 0 and a GuardianState for every other kind; the casts in invoke
     * throw if the other type is stored.
     */
    public final b0_2 state;
    /**
     * A Boolean holder: kind 0 hands it to SignOutAction, which sets it to false, and the other
     * branch unboxes it, so a null value throws NullPointerException there.
     */
    public final b0_2 visible;
    public final int kind;

    public DeleteAccountButton(
            SharingViewModel owner,
            b0_2 state,
            b0_2 visible,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q_2 composer;
        int changed;
        Object empty;

        switch (kind) {
            case 0:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                // Only the low two bits of changed are tested: 0x2 or 0x6 with composer.B() true
                // goes to P(), while 0x3 or 0x0 always runs the body.
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else {
                    // Case-sensitive exact match: "DELETE" gives true, while "delete", "DELETE "
                    // or a null value give false.
                    boolean confirmed = Intrinsics.areEqual((String) state.getValue(), "DELETE");
                    M_2 shape = I.a;
                    H colors = I.a(AppColors.deleteButtonColor, 0L, composer, 14);
                    composer.U(-1911022150);
                    SharingViewModel vm = owner;
                    boolean dirty = composer.h(vm);
                    empty = composer.K();
                    // A new SignOutAction is built and stored through e0 only when h(vm) is true
                    // or K() returns the m_2.a marker; otherwise the object returned by K() is
                    // used as it is.
                    if (dirty || empty == m_2.a) {
                        empty = new SignOutAction(vm, visible, 0);
                        composer.e0(empty);
                    }
                    composer.p(false);
                    // confirmed goes in as the third argument, and
                    // ComposableLambdas.deleteForeverButton supplies the "Delete forever" content.
                    d1_2.b(
                            (Function0)empty,
                            null,
                            confirmed,
                            null,
                            colors,
                            null, null, null, null,
                            ComposableLambdas.deleteForeverButton,
                            composer, 805306368, 490
                    );
                }
                return Unit.INSTANCE;
            default:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else {
                    GuardianState gs = (GuardianState) state.getValue();
                    // Nothing is passed on when the service is running or visible is false; in
                    // those states this branch only returns Unit.
                    if (!gs.serviceRunning) {
                        if ((Boolean)visible.getValue()) {
                            composer.U(14691998);
                            SharingViewModel vm = owner;
                            boolean dirty = composer.h(vm);
                            empty = composer.K();
                            if (dirty || empty == m_2.a) {
                                // The reference targets restartService, with signature
                                // restartService()V, on the captured vm.
                                empty = new ActionReference(0, vm, SharingViewModel.class, "restartService", "restartService()V", 0, 24);
                                composer.e0(empty);
                            }
                            composer.p(false);
                            d1_2.i(
                                    (Function0)empty,
                                    null,
                                    false,
                                    null, null, null, null, null, null,
                                    ComposableLambdas.startButton,
                                    composer, 805306368, 510
                            );
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
