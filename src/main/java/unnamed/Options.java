/*
 * Immutable set of per-request image loading settings with value semantics: equals compares all
 * ten fields, hashCode folds them in the same order, and toString lists them, so two instances
 * built from equal inputs act as one key. Enum-typed fields are compared by identity and the rest
 * through Equality.areEqual.
 */
package unnamed;

import android.content.Context;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

public final class Options {

    public final Context context;

    public final ImageSize size;

    public final Scale scale;

    public final Precision precision;

    public final String diskCacheKey;

    public final FileSystemHandle fileSystem;

    public final CachePolicy memoryCachePolicy;

    public final CachePolicy diskCachePolicy;

    public final CachePolicy networkCachePolicy;

    public final OptionExtras extras;

    /**
     * Stores every argument as given without checks; only diskCacheKey is treated as nullable,
     * since hashCode calls hashCode directly on the other fields.
     */
    public Options(
            Context context,
            ImageSize size,
            Scale scale,
            Precision precision,
            String diskCacheKey,
            FileSystemHandle fileSystem,
            CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy,
            OptionExtras extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    /**
     * The identity check short-circuits first; fields are then checked in declaration order, and
     * the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Options)) {
            return false;
        }
        Options options = (Options) obj;
        if (!Equality.areEqual(this.context, options.context)) {
            return false;
        }
        if (!Equality.areEqual(this.size, options.size)) {
            return false;
        }
        // Enum constants are singletons, so != compares these fields exactly.
        if (this.scale != options.scale) {
            return false;
        }
        if (this.precision != options.precision) {
            return false;
        }
        if (!Equality.areEqual(this.diskCacheKey, options.diskCacheKey)) {
            return false;
        }
        if (!Equality.areEqual(this.fileSystem, options.fileSystem)) {
            return false;
        }
        if (this.memoryCachePolicy != options.memoryCachePolicy) {
            return false;
        }
        if (this.diskCachePolicy != options.diskCachePolicy) {
            return false;
        }
        if (this.networkCachePolicy != options.networkCachePolicy) {
            return false;
        }
        if (!Equality.areEqual(this.extras, options.extras)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Polynomial hash with multiplier 31: the running total is multiplied by 31 before each
        // next field is added, starting with context*31 + size, then scale, precision,
        // diskCacheKey, fileSystem and the three policies, with extras last. For example, context
        // hash 1 and size hash 2 give 1*31 + 2 = 33 at the first step; int overflow wraps
        // silently.
        int hashCode = (this.precision.hashCode() + ((this.scale.hashCode() + ((this.size.hashCode() + (this.context.hashCode() * 31)) * 31))
                * 31))
                * 31;
        // diskCacheKey contributes 0 when null; a null in any other field makes hashCode throw
        // NullPointerException.
        String str = this.diskCacheKey;
        // extras enters the hash through its values field, while equals compares extras as a
        // whole.
        return this.extras.values.hashCode()
                + ((this.networkCachePolicy.hashCode()
                        + ((this.diskCachePolicy.hashCode()
                                        + ((this.memoryCachePolicy.hashCode()
                                                        + ((this.fileSystem.hashCode()
                                                                        + ((hashCode + (str != null ? str.hashCode() : 0))
                                                                                * 31))
                                                                * 31))
                                                * 31))
                                * 31))
                * 31);
    }

    public final String toString() {
        // Produces Options(context=..., size=..., ...) in field order; StringBuilder.append writes
        // null fields as the text null.
        StringBuilder sb = new StringBuilder("Options(context=");
        sb.append(this.context);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", precision=");
        sb.append(this.precision);
        sb.append(", diskCacheKey=");
        sb.append(this.diskCacheKey);
        sb.append(", fileSystem=");
        sb.append(this.fileSystem);
        sb.append(", memoryCachePolicy=");
        sb.append(this.memoryCachePolicy);
        sb.append(", diskCachePolicy=");
        sb.append(this.diskCachePolicy);
        sb.append(", networkCachePolicy=");
        sb.append(this.networkCachePolicy);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(')');
        return sb.toString();
    }
}
