/*
 * Read-only Collection over a backing int array whose elements are seen as UIntValue wrappers.
 * Queries unwrap the argument's value and search the raw ints, and every mutating method throws
 * UnsupportedOperationException. The array is kept by reference, so later changes to it by the
 * caller show through size, contains and iteration.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, IterableMarker {
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a UIntValue, null included, is reported as absent.
        if (!(obj instanceof UIntValue)) {
            return false;
        }
        return ArrayExt.contains(this.storage, ((UIntValue) obj).value);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        // An empty argument gives true; otherwise a single element that is not a UIntValue, or is
        // not in the array, makes the result false.
        if (!((Collection) iterable).isEmpty()) {
            for (Object next : iterable) {
                if (next instanceof UIntValue) {
                    if (ArrayExt.contains(this.storage, ((UIntValue) next).value)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object other) {
        Object obj = this.storage;
        if (other instanceof UIntArrayCollection) {
            // Arrays use Object.equals, which compares identity, so two collections are equal only
            // when they wrap the very same array.
            return obj.equals(((UIntArrayCollection) other).storage);
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the array contents, e.g. storage {1} gives 31 * 1 + 1 = 32.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new IntArrayIterator(this.storage, 4);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null target array throws before any copying.
        array.getClass();
        return CollectionUtilsKt.toTypedArrayOf(this, array);
    }

    public final String toString() {
        // Prints the raw ints, e.g. storage {1, 2} gives UIntArray(storage=[1, 2]).
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        return CollectionUtilsKt.toArrayAll(this);
    }
}
