/*
 * One token entry for the campaign contact body; Gson writes each property under the key in its
 * SerializedName annotation.
 */
package ru.talbevia.pud.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and has no default, so callers must pass all eight values, with updated
 * sent as a plain string.
 */
data class CampaignTokenRequest (
    @SerializedName("type") val type: String,
    @SerializedName("token") val token: String,
    @SerializedName("updated") val updated: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("serviceType") val serviceType: String,
    @SerializedName("appId") val appId: String,
    @SerializedName("versionApp") val versionApp: String
)
