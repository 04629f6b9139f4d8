/*
 * Rebuilds a ChangePasswordByEmail target from a Parcel, reading two strings in a fixed order that
 * must match the order they were written.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChangePasswordByEmailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Either string comes back null if null was written in its place.
        return new PasswordUpdateFragmentNavigationType.ChangePasswordByEmail(in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PasswordUpdateFragmentNavigationType.ChangePasswordByEmail[size];
    }
}
