/*
 * Packs three flags, an optional old product id and optional settings into a Parcelable. Booleans
 * are stored as ints, 1 for true and 0 for false, and the reader treats any non-zero value as
 * true. The settings are preceded by a presence marker, so a null is restored as null.
 */
package ru.talbevia.favoriteproducts.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableProductsSettings(
    var isSearch: Boolean = false,
    var isCreate: Boolean = false,
    var isFree: Boolean = false,
    var oldProductId: String? = null,
    var settings: SettingsModel? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null
            else SettingsModel.CREATOR.createFromParcel(this)
        }
    ) {
    }

    /**
     * The write order is isSearch, isCreate, isFree, oldProductId, then the settings marker and
     * body. The private constructor reads by position and depends on this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(if (isSearch) 1 else 0)
        parcel.writeInt(if (isCreate) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)

        parcel.writeString(oldProductId)
        settings.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableProductsSettings> {
            override fun createFromParcel(parcel: Parcel): AvailableProductsSettings {
                return AvailableProductsSettings(parcel)
            }

            override fun newArray(size: Int): Array<AvailableProductsSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
