package ru.talbevia.catalog.ui.catalogproducts.models

import kotlinx.parcelize.Parcelize

import ru.talbevia.catalog.model.SortType

/**
 * Implements screen state for searching of products with sort type
 */
@Parcelize
data class SearchProductsState(
    override val shopId: String,
    override val categoryId: String,
    val sortType: SortType,
) : ProductsState
