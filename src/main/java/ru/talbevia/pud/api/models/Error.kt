/*
 * Holds an error code and a message, and either may be null.
 */
package ru.talbevia.pud.api.models

data class Error (
    val code: String?,
    val message: Message?
)
