/*
 * Enumerates four message status kinds. Unlike PushStatusType, its entries carry no string value.
 */
package ru.talbevia.sdk.inappmessages.api.model

enum class StatusType {
    DELIVERED,
    OPENED,
    CLICKED,
    CLOSED
}
