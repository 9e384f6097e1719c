/*
 * Shows the message and a Retry button wired to onRetry, only while message is non-null.
 */
package app.ui;

import K.a3;
import K.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** An error message with a Retry button; nothing while there is no message. */
public final class RetryMessage {
    private RetryMessage() {
    }

    public static void content(String message, Function0 onRetry, Z.q_2 modifier, N.q_2 composer, int changed, int mask) {
        composer.U(-1867094441);
        if (message != null) {
            a3.b(message, androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 65534);
            // The button's label is the shared RETRY lambda, created once and reused on every
            // call.
            d1_2.i(onRetry, null, false, null, null, null, null, null, null, new V.a_2(-1867094442, RETRY, false), composer, 0, 508);
        }
        composer.p(false);
    }

    /**
     * Always shows the fixed "Retry" text; only the composer argument is used.
     */
    private static final Function3 RETRY = (scope, composer, changed) -> {
        a3.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.q_2) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    };
}
