/*
 * Pairs a list of favorite products with a description text.
 */
package ru.talbevia.favoriteproducts.model

data class FavoriteProductScreenData (
    val list: List<FavoriteProductModel> = emptyList(),
    val description: String = ""
)
