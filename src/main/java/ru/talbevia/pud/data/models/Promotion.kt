/*
 * Holds one promotion record and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so both must change together.
 */
package ru.talbevia.pud.data.models

import android.os.Parcel
import android.os.Parcelable

data class Promotion(
    val id: String,
    val partnerId: String,
    val name: String,
    val isActive: Boolean,
    val actualStart: Long,
    val actualEnd: Long,
    val description: String,
    val logoUrl: String,
    val linkUrl: String?,
    val type: Int
) : Parcelable {

    companion object {

        // Reads fields in the order written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = object : Parcelable.Creator<Promotion> {
            override fun createFromParcel(parcel: Parcel): Promotion = Promotion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Promotion?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(partnerId)
        dest.writeString(name)
        // isActive is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeLong(actualStart)
        dest.writeLong(actualEnd)
        dest.writeString(description)
        dest.writeString(logoUrl)
        // linkUrl is the one string read back without !!, so a null here survives the round trip.
        dest.writeString(linkUrl)
        dest.writeInt(type)
    }
    override fun describeContents() = 0
}
