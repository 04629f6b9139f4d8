/*
 * Holds an OData-style campaigns reply: Gson reads odata.metadata and the value array into
 * Campaign objects whose fields stay null when the JSON lacks them.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetCampaignsResponse {

    @SerializedName("odata.metadata")
    var metadata: String? = null

    /**
     * Stays an empty list when the JSON has no value key.
     */
    @SerializedName("value")
    var value: List<Campaign> = listOf()

    /**
     * Plain class, so campaigns compare by identity; several properties take differently named
     * keys, such as url from IconUrlApp and phone from RuleHtml.
     */
    class Campaign(
            @SerializedName("Id") var id: String? = null,
            @SerializedName("PartnerId")
            var partnerId: String? = null,
            @SerializedName("PartnerName")
            var partnerName: String? = null,
            @SerializedName("Name")
            var name: String? = null,
            @SerializedName("IsActive")
            var isActive: Boolean? = null,
            @SerializedName("ActualStart")
            var actualStart: String? = null,
            @SerializedName("ActualEnd")
            var actualEnd: String? = null,
            @SerializedName("Description")
            var description: String? = null,
            @SerializedName("LogoUrl")
            var logoUrl: String? = null,
            @SerializedName("CampaignType")
            var campaignType: Int? = null,
            @SerializedName("IconUrlApp")
            var url: String? = null,
            @SerializedName("RuleHtml")
            var phone: String? = null,
            @SerializedName("LocationHtml")
            var location: String? = null
    )
}
