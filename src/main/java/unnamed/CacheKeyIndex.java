/*
 * Registry of definition factories keyed by a string built from type, qualifier and scope
 * qualifier, alongside several insertion-ordered collections. Identity comes from a generated id,
 * so equality and hash code depend only on that id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CacheKeyIndex {
    public final String id = IdGenerator.generateId();
    public final LinkedHashSet pending = new LinkedHashSet<>();
    public final LinkedHashMap byKey = new LinkedHashMap<>();
    public final LinkedHashSet seen = new LinkedHashSet<>();
    public final ArrayList ordered = new ArrayList<>();

    // Stores the factory under "type:qualifier:scope"
    public final void saveMapping(DefinitionFactory factory) {
        DefinitionInfo definition = factory.definition;
        TypeRef primaryType = definition.primaryType;
        QualifierValue qualifier = definition.qualifier;
        ScopeQualifierValue scopeQualifier = definition.scopeQualifier;
        // Example: a type named a.B with qualifier value q and scope S gives "a.B:q:S", and a null
        // qualifier gives "a.B::S". A later factory with the same key replaces the earlier one.
        String key = new StringBuilder(TypeRefNames.fullName(primaryType)).append(':').append(qualifier != null ? qualifier.value : "").append(':').append(scopeQualifier)
                .toString();
        this.byKey.put(key, factory);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKeyIndex)) {
            return false;
        }
        return CollectionUtilsKt.areEqual(this.id, ((CacheKeyIndex) obj).id);
    }

    public final int hashCode() {
        return this.id.hashCode();
    }
}
