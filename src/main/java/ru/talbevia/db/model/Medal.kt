/*
 * A plain class for one medal record, so two instances are equal only when they are the same
 * object.
 */
package ru.talbevia.db.model

import java.util.Date
import ru.talbevia.db.model.base.ModelWithId

class Medal(
    override var id: String = "",
    var medalName: String? = "",
    var medalImage: String? = "",
    var medalDescription: String? = "",
    var medalReceivedDate: Date? = null,
) : ModelWithId<String>
