/*
 * Holds one required navigation-type argument and rebuilds it from a Bundle. fromBundle checks the
 * bundle, sets its class loader, checks the key, then casts and null-checks the value before
 * constructing. equals and hashCode depend only on navigationType, so instances with equal types
 * match as keys.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.PasswordUpdateFragmentNavigationType;

public final class PasswordUpdateFragmentArgs implements NavArgs {
    public final PasswordUpdateFragmentNavigationType navigationType;

    public PasswordUpdateFragmentArgs(PasswordUpdateFragmentNavigationType navigationType) {
        this.navigationType = navigationType;
    }

    /**
     * Reads the required navigationType from the bundle. A missing key or a null value throws
     * IllegalArgumentException.
     */
    public static final PasswordUpdateFragmentArgs fromBundle(Bundle argumentsBundle) {
        PasswordUpdateFragmentNavigationType navigationType;
        // A null bundle fails here with NullPointerException before any lookup.
        argumentsBundle.getClass();
        // The stored value may be a Parcelable or Serializable app type, so the bundle must
        // unparcel it with this class's loader.
        argumentsBundle.setClassLoader(PasswordUpdateFragmentArgs.class.getClassLoader());
        if (argumentsBundle.containsKey("navigationType")) {
            // The check is on the class, not the value, so it fails the same way on every call;
            // enums pass because they are Serializable.
            if (!Parcelable.class.isAssignableFrom(PasswordUpdateFragmentNavigationType.class) && !Serializable.class.isAssignableFrom(PasswordUpdateFragmentNavigationType.class)) {
                throw new UnsupportedOperationException(PasswordUpdateFragmentNavigationType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of another type fails this cast with ClassCastException.
            navigationType = (PasswordUpdateFragmentNavigationType) argumentsBundle.get("navigationType");
            if (navigationType != null) {
                return new PasswordUpdateFragmentArgs(navigationType);
            }
            throw new IllegalArgumentException("Argument \"navigationType\" is marked as non-null but was passed a null value.");
        } else {
            throw new IllegalArgumentException("Required argument \"navigationType\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof PasswordUpdateFragmentArgs && this.navigationType.equals(((PasswordUpdateFragmentArgs) other).navigationType);
        }
        return true;
    }

    public int hashCode() {
        return this.navigationType.hashCode();
    }

    @Override
    public String toString() {
        return "PasswordUpdateFragmentArgs(navigationType=" + this.navigationType + ")";
    }
}
