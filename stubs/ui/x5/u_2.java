// Stand-in of the coroutines API (kotlinx.coroutines.CoroutineScope) under its obfuscated name.
package x5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {

    /** The given scope as a u_2 with the same context. */
    static Object of(Object value) {
        if (!(value instanceof CoroutineScope) || value instanceof u_2) return value;
        CoroutineContext context = ((CoroutineScope) value).getCoroutineContext();
        return (u_2) () -> context;
    }
}
