/*
 * Pairs a non-null source collection with a mutable values list, which starts as a one-element
 * list holding DefaultValues.initialValue.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SourceCollectionHolder {
    public final Collection source;
    public List values;

    public SourceCollectionHolder(final Collection source) {
        // getClass() throws for a null source before any field is set.
        source.getClass();
        this.source = source;
        values = LayoutFactory.listOf(DefaultValues.initialValue);
    }
}
