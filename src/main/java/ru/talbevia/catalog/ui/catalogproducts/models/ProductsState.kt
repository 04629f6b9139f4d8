package ru.talbevia.catalog.ui.catalogproducts.models

import android.os.Parcelable

/**
 * Determines the possible states of screen
 */
sealed interface ProductsState : Parcelable {

    /**
     * Sealed, so a `when` over these states is exhaustive.
     */
    val shopId: String
    val categoryId: String
}
