/*
 * Bundles an optional product, two flags, an optional old product id and optional settings into
 * one Parcelable. Each nullable nested object is written as an int marker, 0 for absent and 1 for
 * present, followed by the object's own fields. The parcel constructor reads the same sequence
 * back. Any change to the field order in writeToParcel must be matched in the constructor, or
 * later fields are read from the wrong position.
 */
package ru.talbevia.favoriteproducts.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableProductSettings(
    var product: AvailableProduct? = null,
    var isCreate: Boolean = false,
    var isFree: Boolean = false,
    var oldProductId: String? = null,
    var settings: SettingsModel? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.run {
            // The nested product is read through AvailableProduct.CREATOR directly, because
            // writeToParcel stores only its fields and no class name.
            if (readInt() == 0) null else AvailableProduct.CREATOR.createFromParcel(this)
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.run {
            if (readInt() == 0) null else SettingsModel.CREATOR.createFromParcel(this)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.let { product ->
            if (product == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                product.writeToParcel(parcel, flags)
            }
        }

        // Booleans are stored as ints, and the reader treats any non-zero value as true.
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
        val CREATOR = object : Parcelable.Creator<AvailableProductSettings> {
            override fun createFromParcel(parcel: Parcel): AvailableProductSettings {
                return AvailableProductSettings(parcel)
            }

            override fun newArray(size: Int): Array<AvailableProductSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
