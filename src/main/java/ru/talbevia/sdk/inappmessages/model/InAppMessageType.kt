/*
 * Numeric codes for in-app message kinds, matched against each received message's type.
 */
package ru.talbevia.sdk.inappmessages.model

enum class InAppMessageType(val value: Int) {
    CARD(0),
    MODAL(1),
    IMAGE(2),
    BANNER(3)
}
