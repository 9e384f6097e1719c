/*
 * One Function2 class serves three settings-screen slots, picked by kind. value is cast to a
 * different type per kind at invoke time, so a mismatched pairing fails there with
 * ClassCastException.
 */
package app.sharing.ui;

import K.a3;
import K.d1_2;
import K.y_2;

import N.b0_2;

import app.account.ui.ComposableLambdas;
import app.account.ui.GuardianState;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's slots, by kind: 0 the top bar ("Settings" and back; value is onBack), 1 the
 * back button (value is onBack), 2 the last action's message, if any (value holds the GuardianState).
 */
public final class SharingScreenSlot implements Function2 {
    public final Object value;
    public final int kind;

    public SharingScreenSlot(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.q_2 composer = (N.q_2) p1;
        // p2 carries change flags. For example, 6 gives 6 & 3 = 2, and if composer.B() is also
        // true, only composer.P() runs and nothing is drawn.
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                // Kind 0 builds a kind 1 slot from the same value, so the onBack given to the top
                // bar reaches its back button.
                y_2.b(ComposableLambdas.settingsContent, null, V.f_2.b(-1811243651, new SharingScreenSlot(value, 1), composer),
                        null, 0f, null, null, composer, 390, 122);
                break;
            case 1:
                d1_2.e((Function0) value, null, false, null, null, ComposableLambdas.backButton, composer, 196608, 30);
                break;
            // Every kind other than 0 and 1 lands here; a null message draws nothing.
            default: {
                String message = ((GuardianState) ((b0_2) value).getValue()).message;
                if (message != null) {
                    a3.b(message, androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 16), AppColors.warning, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
