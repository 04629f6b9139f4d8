package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model

/**
 * Элемент списка продуктов в списке покупок
 */
sealed interface ShoppingListItem
