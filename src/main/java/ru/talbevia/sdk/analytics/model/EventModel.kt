/*
 * Pairs an event name with its value, both required and non-null.
 */
package ru.talbevia.sdk.analytics.model

data class EventModel(
    val event: String,
    val eventValue: String
)
