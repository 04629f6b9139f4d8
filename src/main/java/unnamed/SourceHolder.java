/*
 * Holds one DataSource in a final field, set at construction.
 */
package unnamed;

public final class SourceHolder {
    public final DataSource source;


    public SourceHolder(DataSource source) {
        this.source = source;
    }


}
