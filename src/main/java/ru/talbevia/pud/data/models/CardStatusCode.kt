/*
 * Maps card statuses to string codes; UNDEFINED carries a null code.
 */
package ru.talbevia.pud.data.models

enum class CardStatusCode(val code: String?) {

    NEW("1"),
    ACTIVE("2"),
    BLOCKED("3"),
    CLOSED("5"),
    COMPLETED("6"),
    UNDEFINED(null);

    companion object
}
