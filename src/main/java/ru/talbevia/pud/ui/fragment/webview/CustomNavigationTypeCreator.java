/*
 * Rebuilds a WebViewNavigationType.Custom from a parcel by reading an int and then a string, so
 * the writer must store them in that order; a null parcel fails at getClass.
 */
package ru.talbevia.pud.ui.fragment.webview;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomNavigationTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        source.getClass();
        return new WebViewNavigationType.Custom(source.readInt(), source.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new WebViewNavigationType.Custom[size];
    }
}
