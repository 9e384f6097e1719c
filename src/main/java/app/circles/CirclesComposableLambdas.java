package app.circles;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The map screen's composable singletons: the alerts icon (the BadgedBox's content). */
public final class CirclesComposableLambdas {
    public static final V.a_2 defaultContent = new V.a_2(-1261370416, (Function3) (scope, composer, changed) -> {
        K.R0_2.a(new m0.e_2("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b(), "Alerts", null, 0L,
                (N.q_2) composer, 48, 12);
        return Unit.INSTANCE;
    }, false);

    private CirclesComposableLambdas() {
    }
}
