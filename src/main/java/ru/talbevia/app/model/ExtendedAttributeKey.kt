/*
 * Gives each of two extended attribute keys a fixed string value.
 */
package ru.talbevia.app.model

enum class ExtendedAttributeKey(val value: String) {
    ELECTRONIC_RECEIPT("Electronic Receipt"),
    PROMO_GAMES("Участие в рекламной игре")
}
