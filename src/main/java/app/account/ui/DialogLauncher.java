/*
 * Decides per kind whether to call d1_2.i, based on one GuardianState flag read from state. Kind 0
 * acts when backgroundLocationGranted is false, and any other kind acts when
 * batteryOptimizationExempt is false. Both pass a cached ContextAction over the stored Context,
 * with code 4 or 5, plus the matching fixButton or exemptButton content.
 */
package app.account.ui;

import app.actions.ContextAction;

import K.d1_2;

import N.b0_2;
import N.m_2;
import N.q_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLauncher implements Function2 {

    public final Context context;
    /**
     * Must hold a GuardianState; both branches cast its value and read one flag.
     */
    public final b0_2 state;
    public final int kind;

    public DialogLauncher(Context context, b0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q_2 composer;
        int changed;

        switch (kind) {
            case 0:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                // changed & 0x3 equal to 0x2, with composer.B() true, calls P() and skips the flag
                // check entirely.
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else if (!((GuardianState) state.getValue()).backgroundLocationGranted) {
                    composer.U(14701005);
                    Context ctx = context;
                    boolean unchanged = composer.h(ctx);
                    Object next = composer.K();
                    // If h(ctx) is true or K() returns m_2.a, a new ContextAction is built and
                    // stored via e0; otherwise the one from K() is used.
                    if (unchanged || next == m_2.a) {
                        next = new ContextAction(ctx, 4);
                        composer.e0(next);
                    }
                    composer.p(false);
                    d1_2.i(
                            (Function0)next,
                            null,
                            false,
                            null, null, null, null, null, null,
                            ComposableLambdas.fixButton,
                            composer, 805306368, 510
                    );
                }
                return Unit.INSTANCE;
            default:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else if (!((GuardianState) state.getValue()).batteryOptimizationExempt) {
                    composer.U(14711058);
                    Context ctx = context;
                    boolean unchanged = composer.h(ctx);
                    Object next = composer.K();
                    if (unchanged || next == m_2.a) {
                        // Code 5 instead of kind 0's code 4 is the only difference in the action;
                        // the content passed is exemptButton rather than fixButton.
                        next = new ContextAction(ctx, 5);
                        composer.e0(next);
                    }
                    composer.p(false);
                    d1_2.i(
                            (Function0)next,
                            null,
                            false,
                            null, null, null, null, null, null,
                            ComposableLambdas.exemptButton,
                            composer, 805306368, 510
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
