/*
 * Abstract base implementing Source that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSource implements Source {}
