/*
 * Builds the request body for creating a rating: a CreateRatingEntity is wrapped with a session id
 * in CreateRatingRequest and serialized by Gson under the SerializedName keys. Callers supply the
 * org unit, contact, comment and value, while Id, LowerBound and UpperBound fall back to this
 * file's private constants, so the bounds default to 1 and 5.
 */
package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

private const val HARD_RATING_ID = "00000000-0000-0000-0000-000000000000"
private const val HARD_RATING_LOWER_BOUND = 1
private const val HARD_RATING_UPPER_BOUND = 5

class CreateRatingEntity constructor(
    @SerializedName("Id")           val id: String = HARD_RATING_ID,
    @SerializedName("OrgUnitId")    val orgUnitId: String,
    @SerializedName("ContactId")    val contactId: String,
    @SerializedName("Comment")      val comment: String,
    @SerializedName("Value")        val rating: Int,
    @SerializedName("LowerBound")   val lowerBound: Int = HARD_RATING_LOWER_BOUND,
    @SerializedName("UpperBound")   val upperBound: Int = HARD_RATING_UPPER_BOUND
)

class CreateRatingRequest constructor(
    @SerializedName("Entity")       val entity: CreateRatingEntity,
    @SerializedName("SessionId")    val sessionId: String
)
