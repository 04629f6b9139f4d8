/*
 * Holds the external id string of one extended attribute.
 */
package ru.talbevia.app.model

enum class ExtendedAttributeExternalId(val value: String) {
    ELECTRONIC_RECEIPT_ID("electronic_receipt_privileges")
}
