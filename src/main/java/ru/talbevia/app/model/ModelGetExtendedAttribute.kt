/*
 * Keyed attribute that holds its text, dateTime and decimal values as strings, with type as an
 * Int.
 */
package ru.talbevia.app.model

data class ModelGetExtendedAttribute(
    var externalId: String? = null,
    var type: Int = 0,
    var key: String = "",
    var text: String? = null,
    var dateTime: String? = null,
    var decimal: String? = null,
    var id: String = ""
)
