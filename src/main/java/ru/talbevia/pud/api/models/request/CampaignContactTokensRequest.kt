/*
 * Gson request body that pairs one contact guid with its list of token entries.
 */
package ru.talbevia.pud.api.models.request

import com.google.gson.annotations.SerializedName

data class CampaignContactTokensRequest (
    @SerializedName("guid") val guid: String,
    @SerializedName("tokens") val tokens: List<CampaignTokenRequest>
)
