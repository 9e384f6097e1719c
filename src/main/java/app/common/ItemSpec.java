package app.common;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's item key lambda: the key of the item at an index is keyOf(items[index]) (kind 4: the alerts list). */
public final class ItemSpec implements Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 keyOf;
    public final List items;

    public ItemSpec(kotlin.jvm.functions.Function1 keyOf, int kind, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
