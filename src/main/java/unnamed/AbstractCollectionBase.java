/*
 * Abstract base joining AbstractListBase with collection and iterable interfaces.
 */
package unnamed;

public abstract class AbstractCollectionBase extends AbstractListBase implements KotlinCollection, Iterable, IterableMarker {
}
