/*
 * Gives each push status the string sent as its wire value.
 */
package ru.talbevia.sdk.inappmessages.api.model

enum class PushStatusType(val value: String) {
    DELIVERED("push_delivered"),
    CLICKED("push_clicked")
}
