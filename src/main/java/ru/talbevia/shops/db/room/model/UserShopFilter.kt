/*
 * Pairs a user id with that user's ShopFilter under a Long id.
 */
package ru.talbevia.shops.db.room.model

import ru.talbevia.db.model.base.ModelWithId

class UserShopFilter : ModelWithId<Long> {

    override var id: Long = 0
    var userId: String = ""
    var get: ShopFilter = ShopFilter()

    fun clear() {
        // Resets to a fresh copy of DEFAULT, so later edits made through get do not touch the
        // shared DEFAULT instance.
        get = ShopFilter.DEFAULT.copy(
            is24HoursActive = false,
            isRegionActive = false
        )
    }
}
