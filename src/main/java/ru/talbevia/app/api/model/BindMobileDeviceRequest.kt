/*
 * Request body that Gson writes with capitalized keys, tying a device token and device id to a
 * contact's session.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

/**
 * String fields default to empty strings rather than null, and mobileType defaults to 0.
 */
class BindMobileDeviceRequest(
   @SerializedName("ContactId")
   val contactId: String? = "",

   @SerializedName("SessionId")
   val sessionId: String? = "",

   @SerializedName("DeviceToken")
   val deviceToken: String? = "",

   @SerializedName("DeviceId")
   val deviceId: String? = "",

   @SerializedName("MobileType")
   val mobileType: Int = 0
)
