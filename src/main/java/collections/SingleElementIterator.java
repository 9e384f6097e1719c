/*
 * Iterator over one value: next returns it once, then stores UNSET, so hasNext turns false and any
 * further next throws NoSuchElementException.
 */
package collections;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends ReadOnlyIterator {
    // Sentinel marking that the single element has already been returned.
    public static final Object UNSET = new Object();
    public Object value;

    public SingleElementIterator(Object obj) {
        value = obj;
    }

    @Override
    public final boolean hasNext() {
        return value != UNSET;
    }

    @Override
    public final Object next() {
        Object obj = value;
        Object obj2 = UNSET;
        if (obj == obj2) {
            throw new NoSuchElementException();
        }
        value = obj2;
        return obj;
    }
}
