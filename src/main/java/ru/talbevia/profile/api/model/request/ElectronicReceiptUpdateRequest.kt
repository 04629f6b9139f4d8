/*
 * Body for the same Contact/Update call, carrying only the contact Id and the cheque-by-email flag
 * inside Entity.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

class ElectronicReceiptUpdateRequest(
    @SerializedName("Entity") var entity: Entity,
    @SerializedName("SessionId") var sessionId: String
) {
    class Entity {
        @SerializedName("AllowReceiveChequeByEmail")
        var allowReceiveChequeByEmail: Boolean = false
        @SerializedName("Id")
        var id: String = ""
    }
}
