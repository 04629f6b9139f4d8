/*
 * Holds a list built from the given SettingItem values; equality, hash and string form all follow
 * that list.
 */
package unnamed;

import java.util.List;

public final class Settings2 {
    public final List settings;

    public Settings2(SettingItem... values) {
        if (values.length > 0) {
            SettingItem value = values[0];
        }
        // The list comes from the varargs array, so a call with no arguments gives an empty list,
        // printed as Settings(settings=[]).
        this.settings = ArrayExt.asList(values);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings2)) {
            return false;
        }
        List otherSettings = ((Settings2) other).settings;
        if (!CollectionUtilsKt.areEqual(this.settings, otherSettings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.settings.hashCode();
    }

    public final String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}
