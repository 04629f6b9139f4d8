package unnamed

import java.math.BigDecimal
import java.util.Date

/** A cached extended attribute of the contact (table ExtendedAttribute). */
data class ExtendedAttributeEntity(
    val key: String,
    val type: Int,
    val text: String?,
    val decimal: BigDecimal?,
    val date: Date?,
)
