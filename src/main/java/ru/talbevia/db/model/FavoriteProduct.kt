/*
 * A mutable record keyed by a text id, with an optional finish date that defaults to null.
 */
package ru.talbevia.db.model

import java.util.Date
import ru.talbevia.db.model.base.ModelWithId

class FavoriteProduct(
    override var id: String = "",
    var name: String? = "",
    var imageUrl: String? = "",
    var description: String? = "",
    var finishDate: Date? = null,
) : ModelWithId<String>
