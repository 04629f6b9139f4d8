/*
 * A plain class for one quest whose taskCollectionId, unlike its name and description, can never
 * be null.
 */
package ru.talbevia.db.model

import ru.talbevia.db.model.base.ModelWithId

class Quest(
    override var id: String = "",
    var questName: String? = "",
    var questDescription: String? = "",
    var statusCode: Int? = 0,
    var taskCollectionId: String = "",
) : ModelWithId<String>
