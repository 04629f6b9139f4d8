/*
 * A mutable category record keyed by a text id, whose text fields default to empty.
 */
package ru.talbevia.db.model

import ru.talbevia.db.model.base.ModelWithId

class Category(
    override var id: String = "",
    var name: String? = "",
    var imageUrl: String? = "",
    var description: String? = "",
) : ModelWithId<String>
