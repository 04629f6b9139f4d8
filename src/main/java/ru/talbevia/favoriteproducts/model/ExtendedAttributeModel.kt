/*
 * Holds one extended attribute record as eight nullable, mutable properties, each defaulting to
 * null.
 */
package ru.talbevia.favoriteproducts.model

/**
 * Equality and hashCode use all eight properties, so changing a field changes the hash.
 */
data class ExtendedAttributeModel(
    var contactId: String? = null,
    var dateTime: String? = null,
    var decimal: Double? = null,
    var externalId: String? = null,
    var id: String? = null,
    var key: String? = null,
    var text: String? = null,
    var type: Int? = null
)
