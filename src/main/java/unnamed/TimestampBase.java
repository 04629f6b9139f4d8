/*
 * Abstract base giving subclasses one mutable long timestamp field.
 */
package unnamed;

public abstract class TimestampBase {
    public long timestamp;
}
