/*
 * A final BaseElement subtype adding no members of its own.
 */
package unnamed;

public final class ExtendedOptions extends BaseElement {}
