/*
 * An iterator adapter whose transform step applies the supplied mapper to each element of the
 * wrapped iterator, as driven by AbstractMappingIterator.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator extends AbstractMappingIterator {
    public final Function1Mapper mapper;

    public TransformingIterator(Iterator iterator, Function1Mapper function1Mapper) {
        super(iterator);
        this.mapper = function1Mapper;
    }

    @Override // unnamed.AbstractMappingIterator
    public final Object transform(Object obj) {
        return this.mapper.apply(obj);
    }
}
