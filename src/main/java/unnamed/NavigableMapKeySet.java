/*
 * NavigableSet view over the keys of a map that must in fact be a NavigableMap. The map is
 * accepted as a plain Map and is cast on each call, so a map that is not navigable fails only when
 * a method runs. Every navigation, polling and range method delegates to the matching key method
 * of NavigableMap, so results reflect the map's current contents.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * {@link NavigableSet} view of the keys of a {@link NavigableMap}.
 */
public final class NavigableMapKeySet extends SortedKeySetView implements NavigableSet {
    public NavigableMapKeySet(final Map map) {
        super(map);
    }

    @Override
    public final Map getMap() {
        return (NavigableMap) (Map) backingMap;
    }

    @Override
    public final SortedMap getSortedMap() {
        return (NavigableMap) (Map) backingMap;
    }

    @Override
    public final Object ceiling(final Object element) {
        // ceiling, floor, higher and lower return null when no key qualifies, as NavigableMap
        // defines.
        return ((NavigableMap) (Map) backingMap).ceilingKey(element);
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return ((NavigableMap) (Map) backingMap).descendingKeySet();
    }

    @Override
    public final Object floor(final Object e) {
        return ((NavigableMap) (Map) backingMap).floorKey(e);
    }

    @Override
    public final NavigableSet headSet(final Object toElement, final boolean inclusive) {
        // Range methods return the sub-map's own navigableKeySet rather than wrapping it in a new
        // NavigableMapKeySet.
        return ((NavigableMap) (Map) backingMap).headMap(toElement, inclusive).navigableKeySet();
    }

    @Override
    public final Object higher(final Object e) {
        return ((NavigableMap) (Map) backingMap).higherKey(e);
    }

    @Override
    public final Object lower(final Object e) {
        return ((NavigableMap) (Map) backingMap).lowerKey(e);
    }

    @Override
    public final Object pollFirst() {
        // Polling removes the whole entry, value included, from the map and returns only its key;
        // on an empty map pollFirstEntry yields null, which is passed to keyOrNull.
        return MapEntries.keyOrNull(((NavigableMap) (Map) backingMap).pollFirstEntry());
    }

    @Override
    public final Object pollLast() {
        return MapEntries.keyOrNull(((NavigableMap) (Map) backingMap).pollLastEntry());
    }

    @Override
    public final NavigableSet subSet(final Object fromElement,
                                     final boolean fromInclusive,
                                     final Object toElement,
                                     final boolean toInclusive) {
        return ((NavigableMap) (Map) backingMap)
                .subMap(fromElement, fromInclusive, toElement, toInclusive)
                .navigableKeySet();
    }

    @Override
    public final NavigableSet tailSet(final Object fromElement, final boolean inclusive) {
        return ((NavigableMap) (Map) backingMap).tailMap(fromElement, inclusive).navigableKeySet();
    }

    @Override
    public final SortedSet headSet(final Object e) {
        // The single-argument forms use SortedSet bounds. headSet excludes e, subSet includes the
        // lower bound and excludes the upper, and tailSet includes e. Example: with keys 1, 2 and
        // 3, headSet(2) is {1} and tailSet(2) is {2, 3}.
        return headSet(e, false);
    }

    @Override
    public final SortedSet subSet(final Object fromElement, final Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(final Object e) {
        return tailSet(e, true);
    }
}
