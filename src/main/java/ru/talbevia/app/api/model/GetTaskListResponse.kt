/*
 * Describes the JSON that Gson reads for a task list. The reply's top-level "value" array becomes
 * a list of Task objects, and each JSON key maps to a property through its SerializedName
 * annotation. Dates are kept as raw strings, and sums and quantities as BigDecimal, so a number
 * such as 150.10 is read without binary rounding.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Top-level wrapper matching the reply object; its only member is the task array.
 */
class GetTaskListResponse {

    /**
     * Starts as an empty list, so a reply without a "value" key yields no tasks rather than null.
     */
    @SerializedName("value")
    var value: MutableList<Task> = mutableListOf()

    /**
     * Every constructor parameter has a default, so Kotlin generates a no-argument constructor
     * that Gson can call. Keys missing from a task keep the defaults shown here, such as an empty
     * id or a null check sum.
     */
    data class Task(

        @SerializedName("Name")
        var name: String? = "",

        @SerializedName("Id")
        var id: String = "",

        @SerializedName("ExternalId")
        var externalId: String? = "",

        @SerializedName("Description")
        var description: String? = "",

        @SerializedName("IsActive")
        var isActive: Boolean? = false,

        @SerializedName("IconUrl")
        var iconUrl: String? = "",

        @SerializedName("TaskCollectionId")
        var taskCollectionId: String? = "",

        @SerializedName("TaskCollectionName")
        var taskCollectionName: String? = "",

        @SerializedName("StartDate")
        var startDate: String? = "",

        @SerializedName("FinishDate")
        var finishDate: String? = "",

        @SerializedName("Number")
        var number: Int? = 0,

        @SerializedName("RewardId")
        var rewardId: String = "",

        @SerializedName("RewardName")
        var rewardName: String? = "",

        @SerializedName("TaskType")
        var taskType: Int? = 0,

        @SerializedName("PurchaseType")
        var purchaseType: Int? = 0,

        @SerializedName("PurchaseTypeName")
        var PurchaseTypeName: String? = "",

        @SerializedName("PeriodStartDate")
        var periodStartDate: String? = "",

        @SerializedName("PeriodEndDate")
        var periodEndDate: String? = "",

        @SerializedName("CheckSummFrom")
        var checkSummFrom: BigDecimal? = null,

        @SerializedName("ProductSummFrom")
        var productSummFrom: BigDecimal? = null,

        @SerializedName("ProductQuantityFrom")
        var productQuantityFrom: BigDecimal? = null,

        @SerializedName("StatusCode")
        var statusCode: Int? = 0

    )
}
