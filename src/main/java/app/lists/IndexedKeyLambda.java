package app.lists;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The lazy list's key of the item at an index: key applied to items[index]. kind only tells instances apart. */
public final class IndexedKeyLambda extends Lambda implements Function1 {
    public final Function1 key;
    public final int kind;
    public final List items;

    public IndexedKeyLambda(Function1 key, int kind, List items) {
        super(1);
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
