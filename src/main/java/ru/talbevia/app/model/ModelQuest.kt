/*
 * Holds one quest as a plain mutable record with no behaviour; every property can be reassigned,
 * and building it with no arguments yields empty strings, zeros, false or null.
 */
package ru.talbevia.app.model

import java.math.BigDecimal

/**
 * Only id and rewardId are non-nullable; dates stay as strings, and only the three BigDecimal
 * fields default to null rather than to empty or zero.
 */
class ModelQuest (
    var name: String? = "",
    var id: String = "",
    var externalId: String? = "",
    var description: String? = "",
    var isActive: Boolean? = false,
    var iconUrl: String? = "",
    var taskCollectionId: String? = "",
    var taskCollectionName: String? = "",
    var startDate: String? = "",
    var finishDate: String? = "",
    var number: Int? = 0,
    var rewardId: String = "",
    var rewardName: String? = "",
    var taskType: Int? = 0,
    var purchaseType: Int? = 0,
    var PurchaseTypeName: String? = "",
    var periodStartDate: String? = "",
    var periodEndDate: String? = "",
    var checkSummFrom: BigDecimal? = null,
    var productSummFrom: BigDecimal? = null,
    var productQuantityFrom: BigDecimal? = null,
    var statusCode: Int? = 0
)
