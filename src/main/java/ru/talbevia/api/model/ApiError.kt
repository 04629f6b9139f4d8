package ru.talbevia.api.model

/**
 * The server's error: the numeric code and the message of an "odata.error" body.
 */
class ApiError(val code: Int, val message: String)
