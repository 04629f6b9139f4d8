/*
 * Carries a purchase's id, product name and start and finish date-time strings across Android
 * Parcels. writeToParcel writes the four nullable strings in field order and Creator reads them
 * back by position, so the two must change together.
 */
package ru.talbevia.chips.model

import android.os.Parcel
import android.os.Parcelable

data class MyPurchaseForChipsModel(
    var id: String? = null,
    var productName: String? = null,
    var startDateTime: String? = null,
    var finishDateTime: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(productName)
        out.writeString(startDateTime)
        out.writeString(finishDateTime)
    }

    class Creator : Parcelable.Creator<MyPurchaseForChipsModel> {
        override fun createFromParcel(parcel: Parcel): MyPurchaseForChipsModel =
            MyPurchaseForChipsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<MyPurchaseForChipsModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPurchaseForChipsModel> = Creator()
    }
}
