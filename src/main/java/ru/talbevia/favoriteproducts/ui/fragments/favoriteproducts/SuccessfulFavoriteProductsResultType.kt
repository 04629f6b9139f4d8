/*
 * Names each successful create or update outcome, with a result string carried through fragment
 * arguments.
 */
package ru.talbevia.favoriteproducts.ui.fragments.favoriteproducts

enum class SuccessfulFavoriteProductsResultType(
    val result: String
) {
    CREATE_FAVORITE_PRODUCT("CREATE_FAVORITE_PRODUCT"),
    UPDATE_FAVORITE_PRODUCT("UPDATE_FAVORITE_PRODUCT"),
    CREATE_FAVORITE_GROUP("CREATE_FAVORITE_GROUP"),
    UPDATE_FAVORITE_GROUP("UPDATE_FAVORITE_GROUP")
}
