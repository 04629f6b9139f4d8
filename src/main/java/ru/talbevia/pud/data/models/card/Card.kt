/*
 * Holds a card's identity, balance, status and background style, and parcels them field by field
 * in a fixed order that CREATOR mirrors.
 */
package ru.talbevia.pud.data.models.card

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.util.Date

import ru.talbevia.pud.R

data class Card(

    val id: String,
    val number: String,
    val activeBalance: BigDecimal,
    val isVirtual: Boolean,
    val statusCode: Int,
    val date: Long = Date().time,
    val cardType: String,
    val backgroundCardType: CardType
) : Parcelable {

    companion object {

        // Reads fields in the order written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card = Card(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                CardType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
        }
    }

    /**
     * Virtual cards are labelled with R.string.virtual, and all other cards with R.string.card.
     */
    fun getTypeNameResId() = if (isVirtual) R.string.virtual else R.string.card

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        // The balance goes through Java serialization because Parcel has no BigDecimal writer, and
        // the reader casts the result back.
        parcel.writeSerializable(activeBalance)
        parcel.writeInt(if (isVirtual) 1 else 0)
        parcel.writeInt(statusCode)
        // date is parceled as stored. Its default, the current time in epoch milliseconds, applies
        // only when a Card is constructed without a date.
        parcel.writeLong(date)
        parcel.writeString(cardType)
        parcel.writeString(backgroundCardType.name)
    }

    override fun describeContents() = 0
}
