package ru.talbevia.favoriteproducts.db.model

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * id is a var to satisfy EntityWithId; description and iconUrl may be null.
 */
data class AvailableProductEntity(
    override var id: String,
    val externalId: String,
    val name: String,
    val description: String?,
    val iconUrl: String?
) : EntityWithId<String>
