/*
 * Converts BigDecimal to and from its string form for storage, passing null through.
 */
package ru.talbevia.profile.db.room.mapper

import java.math.BigDecimal

open class BigDecimalMapper {

    fun entityToModel(value: String?): BigDecimal? = value?.let {
        BigDecimal(it)
    }

    fun modelToEntity(bigDecimal: BigDecimal?): String? = bigDecimal?.toString()

}
