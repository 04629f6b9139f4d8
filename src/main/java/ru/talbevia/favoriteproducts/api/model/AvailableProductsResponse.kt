/*
 * Wraps the JSON object whose "value" array holds the available product items.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

data class AvailableProductsResponse(@SerializedName("value") val value: List<AvailableProductItemResponse>)
