/*
 * Restores the UpdatePassword navigation target from a Parcel: the stored int is read and dropped,
 * and the single shared instance is returned.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpdatePasswordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The read still advances past the int, so any later reads start in the right place.
        in.readInt();
        return PasswordUpdateFragmentNavigationType.UpdatePassword.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PasswordUpdateFragmentNavigationType.UpdatePassword[size];
    }
}
