/*
 * Holds one comment and rating record as Gson reads it, with JSON keys fixed by SerializedName:
 * rating comes from Value and dateCreated from ModifiedOn. CommentMapper turns it into
 * CommentModel, and dateCreated is the only mutable field.
 */
package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

class CommentEntity constructor(
    @SerializedName("OrgUnit")      val orgUnit: String,
    @SerializedName("ContactId")    val contactId: String,
    @SerializedName("ChequeId")     val chequeId: String?,
    @SerializedName("CaseId")       val caseId: String?,
    @SerializedName("Comment")      val comment: String?,
    @SerializedName("Value")        val rating: Int? = null,
    @SerializedName("ModifiedOn")   var dateCreated: String? = null,
    @SerializedName("LowerBound")   val lowerBound: Int?,
    @SerializedName("UpperBound")   val upperBound: Int?,
    @SerializedName("Id")           val commentId: String,
    @SerializedName("FullName")     val fullName: String?
)
