/*
 * Cache key for an image model that leaves model comparison and hashing to a type-specific
 * delegate and also compares lookup options.
 */
package unnamed;

public final class LookupKey {

    public final Object value;
    public final ModelEqualityDelegate type;
    public final LookupOptions options;

    public LookupKey(ModelEqualityDelegate type, LookupOptions options, ImageModel value) {
        this.value = value;
        this.type = type;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof LookupKey) {
            LookupKey other = (LookupKey) o;
            ModelEqualityDelegate thisType = this.type;
            // Keys match only when the delegates are equal, the delegate judges both values equal
            // and the options are equal; the values' own equals is not called here.
            if (CollectionUtilsKt.areEqual(thisType, other.type) && thisType.areModelsEqual(value, other.value) && options.equals(other.options)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ModelEqualityDelegate thisType = this.type;
        // Computes (delegate hash * 31 + model hash) * 31 + options hash, the same three parts
        // equals compares.
        return options.hashCode() + ((thisType.modelHash(value) + (thisType.hashCode() * 31)) * 31);
    }
}
