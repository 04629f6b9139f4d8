/*
 * Converts nullable BigDecimal values to their text form and back; null passes through both ways.
 */
package ru.talbevia.db.room.mapper

import java.math.BigDecimal

open class BigDecimalMapper {
    
    fun entityToModel(value: String?): BigDecimal? = value?.let {
        BigDecimal(value)
    }
    
    fun modelToEntity(bigDecimal: BigDecimal?): String? = bigDecimal?.toString()
}
