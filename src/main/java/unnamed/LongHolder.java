/*
 * Mutable holder for one long, extending QualifierContext; callers read and write value directly.
 */
package unnamed;

public final class LongHolder extends QualifierContext {
    public long value;
}
