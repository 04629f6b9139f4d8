package ru.talbevia.shops.ui.fragment.filtertype.model

/**
 * An empty name means no value is chosen yet, and the adapter then shows subTitle.
 */
class FilterTypeModel(
    // название поля
    val title: String,
    // подсказка в названии
    val subTitle: String,
    // значение поля
    var name: String = "",
    // идентификатор поля
    val type: FilterType,
    // активность при выборе
    var isActive: Boolean = true
)
