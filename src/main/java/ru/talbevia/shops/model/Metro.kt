/*
 * Holds a metro entry's String id and name as a ModelWithId; both default to empty.
 */
package ru.talbevia.shops.model

import ru.talbevia.db.model.base.ModelWithId

class Metro(
    override var id: String = "",
    var name: String = ""
) : ModelWithId<String>
