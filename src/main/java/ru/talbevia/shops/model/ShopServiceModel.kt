package ru.talbevia.shops.model

import ru.talbevia.db.model.base.ModelWithId

/**
 * Сервис, предоставляемые в магазине
 *
 * @property id Идентификатор сервиса
 * @property name Название сервиса
 * @property iconResId Иконка сервиса
 * @property isSelected Состояние сервиса: активно/неактивно
 */
class ShopServiceModel : ModelWithId<String> {
    override var id: String = ""
    var name: String = ""
    var iconResId: Int = 0
    /**
     * Starts unselected and is mutable, so selection can be toggled in place.
     */
    var isSelected = false
}
