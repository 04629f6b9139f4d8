package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ru.talbevia.pud.data.models.Cheque;

/**
 * The cheque detail screen's arguments: the required cheque (the list row that was opened); its id is
 * the one the view model loads the products of.
 */
public final class ChequeDetailFragmentArgs implements NavArgs {
    public final Cheque cheque;

    public ChequeDetailFragmentArgs(Cheque cheque) {
        this.cheque = cheque;
    }

    public final String getChequeId() {
        return cheque.getId();
    }

    /** A missing key or a null value throws IllegalArgumentException. */
    public static ChequeDetailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChequeDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("cheque")) {
            throw new IllegalArgumentException("Required argument \"cheque\" is missing and does not have an android:defaultValue");
        }
        Cheque cheque = (Cheque) bundle.getParcelable("cheque");
        if (cheque == null) {
            throw new IllegalArgumentException("Argument \"cheque\" is marked as non-null but was passed a null value.");
        }
        return new ChequeDetailFragmentArgs(cheque);
    }
}
