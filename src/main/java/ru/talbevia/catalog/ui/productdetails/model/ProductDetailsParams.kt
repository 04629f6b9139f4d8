/*
 * Wraps the product for the details code and is made parcelable through Parcelize.
 */
package ru.talbevia.catalog.ui.productdetails.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.talbevia.catalog.model.Product

@Parcelize
data class ProductDetailsParams(val product: Product) : Parcelable
