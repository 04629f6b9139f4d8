/*
 * Route result that carries one DialogFragmentParams. It writes the params into an arguments
 * bundle under the key "dialogParams" and reports a fixed action id; equality, hashing and
 * toString depend only on that params object.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ru.talbevia.pud.ui.view.DialogFragmentParams;

public final class ActionProfileToCommonDialogAction implements RouteResult {

    public final DialogFragmentParams dialogParams;

    public ActionProfileToCommonDialogAction(final DialogFragmentParams dialogParams) {
        this.dialogParams = dialogParams;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result1 = new Bundle();
        // The checks test the class, not the instance, so every call takes the same branch.
        // Parcelable is chosen first when the type implements both interfaces.
        if (Parcelable.class.isAssignableFrom(DialogFragmentParams.class)) {
            result1.putParcelable("dialogParams", this.dialogParams);
        } else if (Serializable.class.isAssignableFrom(DialogFragmentParams.class)) {
            result1.putSerializable("dialogParams", (Serializable) (Object) this.dialogParams);
        } else {
            // When neither interface applies, the failure is reported through ArgumentErrors; if
            // fail returns normally, the method returns null instead of a bundle.
            ArgumentErrors.fail(DialogFragmentParams.class.getName().concat(
                    " must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }

        return result1;
    }

    @Override
    public final int getActionId() {
        // This constant is shared by every instance, so only dialogParams tells two instances
        // apart.
        return 2131361878;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionProfileToCommonDialogAction) {
                final ActionProfileToCommonDialogAction otherAction = (ActionProfileToCommonDialogAction) other;
                // equals is called on this.dialogParams, so it must be non-null here, and hashCode
                // relies on that too; a null in other simply yields false.
                if (this.dialogParams.equals(otherAction.dialogParams)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.dialogParams.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionProfileFragmentToCommonDialogFragment(dialogParams=" + this.dialogParams + ")";
    }
}
