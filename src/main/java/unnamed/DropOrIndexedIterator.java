/*
 * A single iterator class serves two sequence operations, chosen by kind. Kind 0 lazily skips the
 * first count elements of a DropSequence's source. Kind 1 wraps any iterator and pairs each
 * element with its position as an IndexedValue. The index field holds the remaining skip count in
 * the first mode and the next position in the second.
 */
package unnamed;

import java.util.Iterator;

public final class DropOrIndexedIterator implements Iterator, IterableMarker {
    public final int kind;
    public final Iterator iterator;
    public int index;

    public DropOrIndexedIterator(DropSequence dropSequence) {
        this.kind = 0;
        this.iterator = dropSequence.source.iterator();
        this.index = dropSequence.count;
    }

    @Override
    public final boolean hasNext() {
        // Skipping happens on the first hasNext or next call, not in the constructor, and index
        // then stays at zero, so later calls skip nothing; with count 2 over a, b, c, the first
        // element returned is c.
        switch (this.kind) {
            case 0:
                while (this.index > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.index--;
                }
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                while (this.index > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.index--;
                }
                // If the source has count or fewer elements, the underlying next() throws just as
                // the source's own iterator would.
                return this.iterator.next();
            default:
                int i = this.index;
                this.index = i + 1;
                // i turns negative only when the position passes Integer.MAX_VALUE and wraps, and
                // that is reported as an overflow instead of yielding a negative index.
                if (i < 0) {
                    LayoutFactory.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(i, this.iterator.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * In indexing mode index keeps its default of 0, so the first element is paired with position
     * 0.
     */
    public DropOrIndexedIterator(Iterator iterator) {
        this.kind = 1;
        iterator.getClass();
        this.iterator = iterator;
    }
}
