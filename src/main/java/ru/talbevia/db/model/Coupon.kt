/*
 * Data class for one coupon with its validity dates and its purchase and new flags, so equality,
 * hashCode and copy use every constructor property.
 */
package ru.talbevia.db.model

import java.util.Date
import ru.talbevia.db.model.base.ModelWithId
import ru.talbevia.db.model.base.ModelWithSignNew

data class Coupon(
    override var id: String = "",
    var name: String? = "",
    var number: String? = "",
    var logoUrl: String? = "",
    var actualStart: Date? = null,
    var actualEnd: Date? = null,
    var description: String? = "",
    var isPurchased: Boolean = false,
    override var isNew: Boolean = false,
) : ModelWithId<String>, ModelWithSignNew
