package app.maps.config;

import com.quatavel.famtrak.core.network.model.Alert;

/**
 * The list item keys of the R8-merged MapLambdaDispatch (kind 1: an alert's id). That class also
 * holds internals of kotlinx-serialization, maps-compose, coroutines, compose-ui and Coil, which are
 * not in the build, so the app's key kinds stand here.
 */
public final class ItemKeyLambda implements l5.c_2 {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object o(Object item) {
        return ((Alert) item).id;
    }
}
