package app.alerts;

import java.util.List;

/**
 * All four kinds behave the same way. kind only tells instances apart.
 */
public final class IndexedItemLambda extends m5.k_2 implements l5.c_2 {
    public final int kind;
    public final List items;

    public IndexedItemLambda(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    // Content type for the item at the given index: the item is looked up, no type is reported.
    @Override
    public final Object o(Object o) {
        switch (kind) {
            case 0:
                {
                    // The lookup still runs, so an index outside 0 to size - 1 throws
                    // IndexOutOfBoundsException instead of returning null.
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
