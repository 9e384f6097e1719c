package app.maps.config;

import com.quatavel.famtrak.core.network.model.Alert;
import com.quatavel.famtrak.core.network.model.Invite;
import com.quatavel.famtrak.core.network.model.Member;

import kotlin.jvm.functions.Function1;

/**
 * The list item keys of the R8-merged MapLambdaDispatch (kind 1: an alert's id; 3: a member's; 4/5:
 * my invites and the circle's, prefixed so that equal ids stay distinct). That class also
 * holds internals of kotlinx-serialization, maps-compose, coroutines, compose-ui and Coil, which are
 * not in the build, so the app's key kinds stand here.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 3: return ((Member) item).userId;
            case 4: return "my-" + ((Invite) item).id;
            case 5: return "ci-" + ((Invite) item).id;
            default: return ((Alert) item).id;
        }
    }
}
