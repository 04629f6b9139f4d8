/*
 * Holds contact identity, with each field defaulting to an empty string, never null.
 */
package ru.talbevia.sdk.analytics.model

data class AnalyticsModel(
    val contactId: String = "",
    val phone: String = "",
    val email: String = ""
)
