/*
 * Holds a coupon's id, name, number, description, logo address and validity dates, and writes them
 * to a Parcel and rebuilds them from one so they can travel in a Bundle or Intent. The field order
 * in writeToParcel and in the Parcel constructor must match exactly.
 */
package ru.talbevia.app.ui.fragment.main.coupon.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class CouponParams(
    var id: String?,
    var name: String?,
    var number: String?,
    var description: String?,
    var logoUrl: String?,
    var actualStart: Date?,
    var actualEnd: Date?
) : Parcelable {

    /**
     * Reads the values in the same order writeToParcel writes them. The dates come back through
     * Java serialization and may be null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as Date?,
        source.readSerializable() as Date?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(number)
            writeString(description)
            writeString(logoUrl)
            writeSerializable(actualStart)
            writeSerializable(actualEnd)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponParams> = object : Parcelable.Creator<CouponParams> {
            override fun createFromParcel(source: Parcel): CouponParams = CouponParams(source)

            override fun newArray(size: Int): Array<CouponParams?> = arrayOfNulls(size)
        }
    }
}
