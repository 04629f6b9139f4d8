/*
 * An immutable event that carries one string resource id for an error snackbar, with value
 * semantics: two instances are equal and hash alike exactly when their ids match, and toString
 * prints the id.
 */
package unnamed;

public final class ShowErrorSnackbar {
    public final int stringResId;

    public ShowErrorSnackbar(int i) {
        this.stringResId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorSnackbar)) {
            return false;
        }
        ShowErrorSnackbar showErrorSnackbar = (ShowErrorSnackbar) obj;
        return this.stringResId == showErrorSnackbar.stringResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.stringResId);
    }

    @Override
    public final String toString() {
        return "ShowErrorSnackbar(stringResId=" + this.stringResId + ")";
    }
}
