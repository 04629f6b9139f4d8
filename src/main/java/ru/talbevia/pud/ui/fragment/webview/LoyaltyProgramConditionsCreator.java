/*
 * Restores the single LoyaltyProgramConditions instance from a parcel. The int it reads is
 * discarded, but reading it moves the parcel past the value written for this type.
 */
package ru.talbevia.pud.ui.fragment.webview;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoyaltyProgramConditionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        source.getClass();
        source.readInt();
        return WebViewNavigationType.LoyaltyProgramConditions.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new WebViewNavigationType.LoyaltyProgramConditions[size];
    }
}
