/*
 * Pairs each electronic receipt state with a fixed string value.
 */
package ru.talbevia.app.model

enum class ElectronicReceiptState(val value: String) {
    YES("Yes"),
    NO("No"),
    ON_CONFIRMATION("OnConfirmation")
}
