package unnamed;

/**
 * Adds nothing to StreamSubscriber. Subclasses must supply every method.
 */
public abstract class AbstractSubscriber implements StreamSubscriber {
}
