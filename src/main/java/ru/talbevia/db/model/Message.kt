/*
 * A plain class for one message with a new flag and an expanded flag, so equality is by object
 * identity.
 */
package ru.talbevia.db.model

import java.util.Date
import ru.talbevia.db.model.base.ModelWithId
import ru.talbevia.db.model.base.ModelWithSignNew

class Message(
    override var id: String = "",
    var text: String? = "",
    var dateCreated: Date? = null,
    override var isNew: Boolean = false,
    var isExpanded: Boolean = false,
) : ModelWithId<String>, ModelWithSignNew
