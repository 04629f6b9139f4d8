/*
 * Gives each extended attribute value type an integer code, starting at 1.
 */
package ru.talbevia.app.model

enum class ExtendedAttributeType(val value: Int) {
    DECIMAL(1),
    STRING(2),
    DATE_TIME(3)
}
