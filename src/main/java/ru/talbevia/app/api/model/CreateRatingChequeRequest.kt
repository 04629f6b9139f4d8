/*
 * Gson-annotated payload for submitting a rating, where CreateRatingChequeRequest wraps one
 * CreateRatingChequeEntity together with a session id. The SerializedName keys set the JSON field
 * names, and Id, LowerBound and UpperBound fall back to file-private constants when not passed.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class CreateRatingChequeEntity(
    @SerializedName("Id")
    val id: String = HARD_RATING_ID,
    @SerializedName("OrgUnitId")
    val orgUnitId: String,
    @SerializedName("ContactId")
    val contactId: String,
    @SerializedName("Comment")
    val comment: String,
    @SerializedName("Value")
    val rating: Int,
    @SerializedName("LowerBound")
    val lowerBound: Int = HARD_RATING_LOWER_BOUND,
    @SerializedName("UpperBound")
    val upperBound: Int = HARD_RATING_UPPER_BOUND
)

class CreateRatingChequeRequest(
    @SerializedName("Entity")
    val entity: CreateRatingChequeEntity,
    @SerializedName("SessionId")
    val sessionId: String
)

private const val HARD_RATING_ID: String = "00000000-0000-0000-0000-000000000000"
/**
 * Default scale bounds of 1 and 5 are sent with the rating unless overridden, and nothing here
 * checks that rating falls between them.
 */
private const val HARD_RATING_LOWER_BOUND: Int = 1
private const val HARD_RATING_UPPER_BOUND: Int = 5
