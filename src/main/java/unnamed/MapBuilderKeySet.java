/*
 * Live key set over a Kotlin MapBuilder. Size, membership, iteration, single removal and clear all
 * go straight to the map, so changes are visible through both objects. Adding always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

/**
 * Key set view of the provided {@link MapBuilder}; adding elements is not supported.
 */
public final class MapBuilderKeySet extends MutableSetBase {
    public final MapBuilder map;

    public MapBuilderKeySet(final MapBuilder map) {
        super(0);
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.size();
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final boolean contains(final Object element) {
        return map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return map.keysIterator$kotlin_stdlib();
    }

    @Override
    public final boolean add(final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection elements) {
        // The argument is null-checked before the throw, so a null collection gives
        // NullPointerException rather than UnsupportedOperationException.
        elements.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(final Object element) {
        return map.removeKey$kotlin_stdlib(element);
    }

    @Override
    public final boolean removeAll(final Collection elements) {
        elements.getClass();
        // checkIsMutable runs first, so a builder that is no longer mutable fails before anything
        // is removed; the bulk work is then left to MutableSetBase.
        map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(final Collection elements) {
        elements.getClass();
        map.checkIsMutable$kotlin_stdlib();
        // Same order as removeAll: the mutability check comes before the inherited retainAll.
        return super.retainAll(elements);
    }

    @Override
    public final void clear() {
        // Clearing the key set empties the whole map, values included.
        map.clear();
    }
}
