/*
 * Request body for the device-binding call, which Gson serializes with the capitalized JSON keys
 * given by SerializedName.
 */
package ru.talbevia.pud.api.models.request

import com.google.gson.annotations.SerializedName

/**
 * This is the default MobileType when callers omit it; being private, it is visible only in this
 * file.
 */
private const val ANDROID_MOBILE_TYPE = 3

data class BindMobileDeviceRequest(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("ContactId") val contactId: String,
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("DeviceToken") val deviceToken: String,
    @SerializedName("MobileType") val mobileType: Int = ANDROID_MOBILE_TYPE,
    @SerializedName("AppId") val appId: String? = null,
)
