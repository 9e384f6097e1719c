package map;

import K.a3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The map screen's composable singletons: the empty state's button label. */
public final class MapComposables {
    public static final V.a_2 emptyStateButtonContent = new V.a_2(-1843611302, (Function3) (scope, composer, changed) -> {
        a3.b("Open circle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.q_2) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }, false);

    private MapComposables() {
    }
}
