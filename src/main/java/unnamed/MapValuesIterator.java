/*
 * Iterator over map entries that yields each entry's value and writes values back through the
 * holder's current entry.
 */
package unnamed;

import java.util.Map;

public final class MapValuesIterator extends TransformingIterator {
    public final EntryIteratorHolder holder;

    public MapValuesIterator(EntryIteratorHolder base, EntryIteratorHolder holder) {
        super(base);
        this.holder = holder;
    }

    @Override
    public final Object readValue(Object entry) {
        return ((Map.Entry)entry).getValue();
    }

    @Override
    public final void set(Object value) {
        EntryIteratorHolder holder = this.holder;
        // set needs a current entry; the check fails when none has been visited yet.
        ComposeRuntime.check(holder.currentEntry != null);
        holder.currentEntry.value = value;
    }
}
