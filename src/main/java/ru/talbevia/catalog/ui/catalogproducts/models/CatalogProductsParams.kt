package ru.talbevia.catalog.ui.catalogproducts.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Implements Catalog products params with possible states
 *
 * @property state Screen state
 */
@Parcelize
data class CatalogProductsParams(
    val state: ProductsState
) : Parcelable
