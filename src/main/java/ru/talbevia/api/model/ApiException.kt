/*
 * Carries an HTTP status code and, when built from a parsed ApiError, that error; message prefers
 * the ApiError text.
 */
package ru.talbevia.api.model

class ApiException : Exception {

    companion object {
        private const val UNKNOWN_ERROR = "Unknown error"
    }

    val statusCode: Int
    val apiError: ApiError?

    constructor(statusCode: Int) : super() {
        this.statusCode = statusCode
        this.apiError = null
    }

    constructor(cause: Throwable, statusCode: Int) : super(cause) {
        this.statusCode = statusCode
        this.apiError = null
    }

    constructor(message: String, statusCode: Int) : super(message) {
        this.statusCode = statusCode
        this.apiError = null
    }

    constructor(statusCode: Int, apiError: ApiError) : super() {
        this.statusCode = statusCode
        this.apiError = apiError
    }

    /**
     * Overrides any message passed to a constructor: without an apiError it returns the
     * unknown-error text, even for the message constructor.
     */
    override val message: String?
        get() = apiError?.message ?: UNKNOWN_ERROR
}
