/*
 * Navigation directions from the splash screen to the main screen, carrying one forceToAuth flag.
 * Equality and hashing depend only on that flag, so two actions with the same flag are
 * interchangeable.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class SplashToMainFragmentAction implements NavDirections {
    public final boolean forceToAuth;

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SplashToMainFragmentAction) && this.forceToAuth == ((SplashToMainFragmentAction) other).forceToAuth;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.forceToAuth);
    }

    public String toString() {
        return "ActionSplashFragmentToMainFragment(forceToAuth=" + this.forceToAuth + ")";
    }

    public SplashToMainFragmentAction(boolean forceToAuth) {
        this.forceToAuth = forceToAuth;
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_splashFragment_to_mainFragment;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination reads. The flag always travels,
        // even when false.
        bundle.putBoolean("forceToAuth", this.forceToAuth);
        return bundle;
    }
}
