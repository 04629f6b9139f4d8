/*
 * Abstract ModuleInterface implementation with no members of its own; concrete subclasses supply
 * what the interface requires.
 */
package unnamed;

public abstract class BaseComponent implements ModuleInterface {
}
