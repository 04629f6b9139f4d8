/*
 * Data class for one promotion with its dates, contact fields and an integer campaignType that
 * defaults to 0, so equality and copy cover every constructor property.
 */
package ru.talbevia.db.model

import java.util.Date
import ru.talbevia.db.model.base.ModelWithId
import ru.talbevia.db.model.base.ModelWithSignNew

data class Promotion(
    override var id: String = "",
    var name: String? = "",
    var actualStart: Date? = null,
    var actualEnd: Date? = null,
    var description: String? = "",
    var logoUrl: String? = "",
    var campaignType: Int? = 0,
    var url: String? = "",
    var phone: String? = "",
    override var isNew: Boolean = false,
) : ModelWithId<String>, ModelWithSignNew
