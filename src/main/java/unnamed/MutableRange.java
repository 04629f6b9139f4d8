/*
 * Holds a tagged range over an item whose end may stay open, marked by Integer.MIN_VALUE
 * (0x80000000), until toSpan closes it into an AnnotationSpan. The end field is the only mutable
 * part and takes part in equals and hashCode, so changing it changes both.
 */
package unnamed;

public final class MutableRange {
    public int end;
    public final Object item;
    public final int start;
    public final String tag;

    /**
     * Flag bit 8 gives an empty tag instead of "LINK", and bit 4 leaves the end open. For example,
     * defaults 12 gives tag "" and an open end.
     */
    public MutableRange(LinkItem link, int start, int end, int defaults) {
        this((defaults & 8) != 0 ? "" : "LINK", start, (defaults & 4) != 0 ? 0x80000000 : end, link);
    }

    public MutableRange(String s, int v, int v1, Object object0) {
        this.item = object0;
        this.start = v;
        this.end = v1;
        this.tag = s;
    }

    /**
     * A set end wins over fallbackEnd. An open end with fallbackEnd 7 yields end 7, and when both
     * are open an illegal-argument error is raised.
     */
    public final AnnotationSpan toSpan(int fallbackEnd) {
        int currentEnd = this.end;
        if(currentEnd != 0x80000000) {
            fallbackEnd = currentEnd;
        }
        if(fallbackEnd == 0x80000000) {
            ArgumentChecks.illegalArgument("Item.end should be set first");
        }
        return new AnnotationSpan(this.tag, this.start, fallbackEnd, this.item);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof MutableRange)) {
            return false;
        }
        if(!CollectionUtilsKt.areEqual(this.item, ((MutableRange)object0).item)) {
            return false;
        }
        if(this.start != ((MutableRange)object0).start) {
            return false;
        }
        if(this.end != ((MutableRange)object0).end) {
            return false;
        }
        return CollectionUtilsKt.areEqual(this.tag, ((MutableRange)object0).tag);
    }

    @Override
    public final int hashCode() {
        int v = this.item == null ? 0 : this.item.hashCode();
        return this.tag.hashCode() + HashHelper.mixHash(this.end, HashHelper.mixHash(this.start, v * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", " + "end=" + this.end + ", tag=" + this.tag + ")";
    }
}
