/*
 * Carries one receipt's number, date, store unit and money totals, and lets Android pass it
 * between components inside a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * twelve fields in the same order and with matching types, because a Parcel is read back by
 * position.
 */
package ru.talbevia.pud.data.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class Cheque(
    val id: String,
    val number: String,
    val date: Date,
    val orgUnitId: String,
    val orgUnitName: String,
    val orgUnitAddress: String,
    val summ: BigDecimal,
    val bonus: BigDecimal,
    val summDiscounted: BigDecimal,
    val bonusSpent: BigDecimal,
    val discount: BigDecimal,
    val operationTypeCode: Int
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings and the Int use typed writes. Date and BigDecimal values go in through
     * writeSerializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(number)
            writeSerializable(date)
            writeString(orgUnitId)
            writeString(orgUnitName)
            writeString(orgUnitAddress)
            writeSerializable(summ)
            writeSerializable(bonus)
            writeSerializable(summDiscounted)
            writeSerializable(bonusSpent)
            writeSerializable(discount)
            writeInt(operationTypeCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cheque> {
            // Each readString is forced non-null with !!, so a parcel with a missing string throws
            // instead of building a Cheque.
            override fun createFromParcel(parcel: Parcel) = Cheque(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<Cheque?> {
                return arrayOfNulls(size)
            }
        }

    }

}
