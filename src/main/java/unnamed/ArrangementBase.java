/*
 * Abstract class with no members of its own, placed under ArrangementUtils.
 */
package unnamed;

public abstract class ArrangementBase extends ArrangementUtils {}
