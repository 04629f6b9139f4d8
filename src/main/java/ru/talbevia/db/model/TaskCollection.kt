/*
 * A mutable record keyed by a text id, with optional start and finish dates and the isNew flag
 * that ModelWithSignNew requires, false by default.
 */
package ru.talbevia.db.model

import java.util.Date
import ru.talbevia.db.model.base.ModelWithId
import ru.talbevia.db.model.base.ModelWithSignNew

class TaskCollection(
    override var id: String = "",
    var name: String? = "",
    var iconUrl: String? = "",
    var startDate: Date? = null,
    var finishDate: Date? = null,
    override var isNew: Boolean = false,
) : ModelWithId<String>, ModelWithSignNew
