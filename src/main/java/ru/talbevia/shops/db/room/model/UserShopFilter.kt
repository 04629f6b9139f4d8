package ru.talbevia.shops.db.room.model

import ru.talbevia.db.model.base.ModelWithId

class UserShopFilter : ModelWithId {

    private var id: Long = 0
    var userId: String = ""
    private var get: ShopFilter = ShopFilter()

    override fun getId(): Long? {
        return id
    }

    /**
     * Any Number works (Int 5 becomes 5L); other types throw ClassCastException.
     */
    override fun setId(id: Any) {
        setId((id as Number).toLong())
    }

    fun setId(id: Long) {
        this.id = id
    }

    fun getGet(): ShopFilter {
        return get
    }

    fun setGet(get: ShopFilter) {
        this.get = get
    }

    fun clear() {
        // The copy keeps this filter from aliasing the shared, mutable DEFAULT.
        get = ShopFilter.DEFAULT.copy(
            is24HoursActive = false,
            isRegionActive = false
        )
    }
}
