/*
 * Immutable value pairing a qualifier with a warning-only flag, with field-based equality,
 * hashing, a string form and a copy helper.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class WithMigrationStatus {
    public final Object qualifier;
    public final boolean isForWarningOnly;

    public WithMigrationStatus(Object qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * Bit 1 of flags keeps the existing qualifier, and bit 2 keeps the existing flag. Flags 1 with
     * arguments (q, true) gives the old qualifier and true, while flags 0 takes both arguments.
     */
    public static WithMigrationStatus copy(WithMigrationStatus status, NullabilityQualifier nullabilityQualifier, boolean isForWarningOnly, int flags) {
        Object qualifier = (flags & 1) != 0 ? status.qualifier : nullabilityQualifier;
        boolean forWarningOnly = (flags & 2) != 0 ? status.isForWarningOnly : isForWarningOnly;
        // A null status throws NullPointerException, either at a field read above or at this
        // getClass.
        status.getClass();
        return new WithMigrationStatus(qualifier, forWarningOnly);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithMigrationStatus)) {
            return false;
        }
        WithMigrationStatus other = (WithMigrationStatus) obj;
        if (!CollectionUtilsKt.areEqual(this.qualifier, other.qualifier)) {
            return false;
        }
        return this.isForWarningOnly == other.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        int i;
        Object qualifier = this.qualifier;
        if (qualifier == null) {
            i = 0;
        } else {
            i = qualifier.hashCode();
        }
        // The qualifier's hash is multiplied by 31 and the flag's hash added, with a null
        // qualifier counting as 0, so (null, true) hashes to Boolean.hashCode(true), which is
        // 1231.
        return Boolean.hashCode(this.isForWarningOnly) + (i * 31);
    }

    @Override
    public final String toString() {
        return "WithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ")";
    }
}
