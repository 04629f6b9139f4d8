/*
 * Bidirectional list iterator whose index sits between elements, from 0 up to size, with
 * subclasses supplying only elementAt. next reads at index and then advances, while previous steps
 * back and then reads. With size 3 and index 1, next returns elementAt(1) and leaves index 2, and
 * a following previous returns elementAt(1) again.
 */
package unnamed;

public abstract class IndexedListIterator extends BaseListIterator {
    public final int size;
    public int index;

    public IndexedListIterator(int size, int index) {
        // The index and size go to RectCompareMode.checkPositionIndex before either field is set.
        RectCompareMode.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        NoSuchElementHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        NoSuchElementHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    public abstract Object elementAt(int i);
}
