/*
 * Describes one bonus operation read from JSON through Gson, with charged and written-off amounts
 * for both ordinary and status bonuses held as BigDecimal values.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Only id and createdDate lack defaults. The JSON key "StatusBonus" fills chargedStatusBonus, so
 * the key and property names differ here.
 */
data class BonusOperation(
        @SerializedName("Id")
        val id: String?,
        @SerializedName("OperationTypeName")
        val operationTypeName: String?=null,
        @SerializedName("CreatedDate")
        val createdDate: Date,
        @SerializedName("ActualEnd")
        val actualEnd: Date?=null,
        @SerializedName("ChequeNumber")
        val chequeNumber: String?=null,
        @SerializedName("ChargedBonus")
        val chargedBonus: BigDecimal?=null,
        @SerializedName("WriteOffBonus")
        val writeOffBonus: BigDecimal?=null,
        @SerializedName("StatusBonus")
        val chargedStatusBonus: BigDecimal?=null,
        @SerializedName("WriteOffStatusBonus")
        val writeOffStatusBonus: BigDecimal?=null
)
