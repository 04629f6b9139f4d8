/*
 * Describes one level by id, name and description, plus two BigDecimal amounts, limit and keep,
 * parcelable through Parcelize.
 */
package ru.talbevia.pud.data.models

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class Level(
    val id: String,
    val name: String,
    val description: String,
    val limit: BigDecimal,
    val keep: BigDecimal,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
