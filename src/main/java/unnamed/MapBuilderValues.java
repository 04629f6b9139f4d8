package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

/**
 * Presents the values of a Kotlin MapBuilder as a live mutable collection. Reads, clear and
 * removal go straight to the builder, so changes made here show in the map and changes to the map
 * show here. Adding is rejected because a bare value has no key.
 */
public final class MapBuilderValues extends MutableCollectionBase {
    public final MapBuilder builder;

    public MapBuilderValues(MapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Iterator iterator() {
        return this.builder.valuesIterator$kotlin_stdlib();
    }

    @Override
    public int getSize() {
        return this.builder.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.builder.containsValue(element);
    }

    @Override
    public boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object element) {
        return this.builder.removeValue$kotlin_stdlib(element);
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection elements) {
        // Checks mutability first, so a read-only builder throws at once even when no element
        // would be removed.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
