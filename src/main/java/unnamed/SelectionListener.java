/*
 * Callbacks for change events, one for removals and one for additions.
 */
package unnamed;

public interface SelectionListener {
    void notifyRemoved(ChangeEvent changeEvent);

    void notifyAdded(ChangeEvent changeEvent);
}
