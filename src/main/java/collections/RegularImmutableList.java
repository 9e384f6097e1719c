/*
 * Immutable list over the first length slots of an array, with offset always zero; EMPTY holds
 * none.
 */
package collections;

import java.util.Objects;

public final class RegularImmutableList extends LocationFetchAction {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(int i, Object[] objArr) {
        // The given array is stored without a copy, and internalArray hands out that same array.
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // The target needs at least length slots, or arraycopy throws.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalSize() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the array size; a null slot throws, so get
        // never returns null.
        IndexChecks.checkIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
