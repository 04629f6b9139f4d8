/*
 * Status-coded result; data and error throw if null, and success means 2xx.
 */
package ru.talbevia.api.model

class Response<T>(
    private val _data: T?,
    private val _error: ApiError?,
    val code: Int
) {
    val data: T
        get() = _data!!

    val error: ApiError
        get() = _error!!

    val isSuccessful: Boolean
        get() = code in 200..299
}
