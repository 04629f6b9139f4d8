/*
 * Builds list lookups, equality and hashing on top of iterator and listIterator, and rejects every
 * index-based change with an exception; size and element access are left to the base collection
 * and subclasses.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * {@link List} whose modifying operations throw {@link UnsupportedOperationException}.
 */
public abstract class ReadOnlyList extends ReadOnlyCollection implements List {

    public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();

    public ReadOnlyList() { }

    public ReadOnlyList(int unused) { }

    @Override
    public void add(final int index, final Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(final int index, final Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any List, not only read-only ones, when the sizes match and the elements match
        // pairwise in order by areEqual; a collection that is not a List is never equal.
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        Collection other = (Collection) o;
        // Checking sizes first means the other iterator cannot run out inside the loop.
        if (size() == other.size()) {
            Iterator otherIterator = other.iterator();
            Iterator<Object> ownIterator = iterator();
            while (ownIterator.hasNext()) {
                if (!EqualityHelpers.areEqual(ownIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (Object item : this) {
            // Follows the List hash formula, so equal lists of any implementation hash alike; for
            // example [1, null] gives (1*31+1)*31+0 = 992.
            hash = hash * 31 + (item != null ? item.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public int indexOf(final Object element) {
        // Scans from the front and returns the first matching position, or -1.
        int _index = 0;
        for (Object item : this) {
            if (EqualityHelpers.areEqual(item, element)) {
                return _index;
            }
            _index += 1;
        }
        return -1;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ReadOnlyIterator(this, 0);
    }

    @Override
    public int lastIndexOf(final Object element) {
        // Starts past the last element and walks back; after previous() returns a match,
        // nextIndex() is that match's index, so [a, b, a] gives 2 for a.
        ListIterator<Object> iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (EqualityHelpers.areEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator<Object> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public ListIterator<Object> listIterator(final int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public Object remove(final int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(final int index, final Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List<Object> subList(final int fromIndex, final int toIndex) {
        // Hands this list and both bounds to a ReadOnlySubList.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    private final static int maxArraySize = Integer.MAX_VALUE - 8;
}
