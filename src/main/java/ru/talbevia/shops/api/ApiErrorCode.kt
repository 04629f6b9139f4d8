/*
 * Names numeric server error codes; lookup by number scans all constants and returns null for
 * unknown codes.
 */
package ru.talbevia.shops.api

enum class ApiErrorCode(val code: Int) {
    SESSION_LOST(100260);

    companion object {
        fun valueOf(code: Int): ApiErrorCode? {
            values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return null
        }
    }
}
