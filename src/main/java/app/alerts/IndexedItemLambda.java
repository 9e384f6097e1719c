/*
 * Maps an index to a per-item value for a lazy list. Every kind runs the same body: it looks up
 * items.get(index) and returns null.
 */
package app.alerts;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * The index must lie in 0 to items.size() - 1, or items.get throws IndexOutOfBoundsException.
     */
    public final List items;

    public IndexedItemLambda(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    // Content type for the item at the given index: the item is looked up, no type is reported.
    @Override
    public final Object invoke(Object o) {
        // All four branches are identical, so kind has no effect on the lookup or on the null
        // result.
        switch (kind) {
            case 0:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            case 2:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
        }
    }
}
