/*
 * Carries a purchasable product's id, points price, icon URL, name and external id across Android
 * Parcels. The nullable amountPoints is written behind an int flag so that null survives the round
 * trip. Creator must read the fields in exactly the order writeToParcel writes them.
 */
package ru.talbevia.chips.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseForChipsModel(
    var id: String? = null,
    var amountPoints: Double? = null,
    var iconUrl: String? = null,
    var productName: String? = null,
    var productExternalId: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Nullable double: presence flag followed by the value
        val amountPoints = amountPoints
        if (amountPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amountPoints)
        }
        out.writeString(iconUrl)
        out.writeString(productName)
        out.writeString(productExternalId)
    }

    class Creator : Parcelable.Creator<PurchaseForChipsModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseForChipsModel =
            PurchaseForChipsModel(
                parcel.readString(),
                when (parcel.readInt()) {
                    // A 0 flag means no double follows, so the next read is already iconUrl.
                    0 -> null
                    else -> parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PurchaseForChipsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseForChipsModel> = Creator()
    }
}
