package ru.talbevia.catalog.ui.catalogproducts.models

import kotlinx.parcelize.Parcelize

/**
 * Implements screen state for checking of products existence
 */
@Parcelize
data class ProductsCheckState(
    override val shopId: String,
    override val categoryId: String,
) : ProductsState
