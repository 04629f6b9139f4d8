/*
 * Maps the AllowSms, AllowNotification and AllowEmail JSON flags onto SMS, push and email booleans
 * that default to false.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class ConnectiveWayEntity {
    @SerializedName("AllowSms")
    var isSmsEnable: Boolean = false

    @SerializedName("AllowNotification")
    var isPushEnable: Boolean = false

    @SerializedName("AllowEmail")
    var isEmailEnable: Boolean = false
}
