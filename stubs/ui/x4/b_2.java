// Stand-in of the Compose renderer: LazyListInterval(key, contentType, item content).
package x4;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public final Function1 key;
    public final Function1 type;
    public final Object item;

    public b_2(Function1 key, Function1 type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
