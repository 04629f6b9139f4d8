/*
 * Contract for looking up collections related to an entity, optionally within a scope, and its
 * sources and targets.
 */
package unnamed;

import java.util.Collection;

public interface CollectionProvider {
    Collection getRelatedItems(EntityDescriptor entity);

    Collection getRelatedItemsFor(ScopeDescriptor scope, EntityDescriptor entity);

    Collection getSourceItems(EntityDescriptor entity);

    Collection getTargetItems(EntityDescriptor entity);
}
