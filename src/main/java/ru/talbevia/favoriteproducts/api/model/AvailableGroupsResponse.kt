/*
 * Wraps the JSON object whose "value" array holds the available group items.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

data class AvailableGroupsResponse(@SerializedName("value") val value: List<AvailableGroupItemResponse>)
