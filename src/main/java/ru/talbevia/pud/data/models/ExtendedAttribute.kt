/*
 * Holds one keyed attribute whose value lives in text, decimal or date, with type saying which one
 * applies.
 */
package ru.talbevia.pud.data.models

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendedAttribute(
    val id: String? = null,
    val key: String,
    val type: Int,
    val externalId: String = UUID.randomUUID().toString(),
    val text: String? = null,
    val decimal: BigDecimal? = null,
    val date: Date? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Codes for the type field; each matches the field it names, for example TYPE_DATE with
         * date.
         */
        const val TYPE_NUMBER = 1
        const val TYPE_TEXT = 2
        const val TYPE_DATE = 3

        /**
         * Known values for key, matched as exact strings.
         */
        const val CURRENT_PURCHASE_AMOUNT_KEY = "Накопления действия уровня"
        const val GENERAL_BALANCE_KEY = "Общие накопления"
        const val CAR_TYPE_KEY = "Кузов автомобиля"
        const val CAR_COLOR_KEY = "Цвет автомобиля"

        const val ANDROID_KEY = "Android"
    }
}
