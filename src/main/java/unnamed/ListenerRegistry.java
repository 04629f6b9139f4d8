/*
 * Contract for adding and removing ChangeEvent listeners; how they are stored is up to
 * implementations.
 */
package unnamed;

public interface ListenerRegistry {
    void addListener(ChangeEvent changeEvent);

    void removeListener(ChangeEvent changeEvent);
}
