/*
 * Card status codes, matched by the string code each one carries.
 */
package ru.talbevia.db.model

enum class CardStatusCode(val code:String?){
    NEW("1"),
    ACTIVE("2"),
    BLOCKED("3"),
    CLOSED("5"),
    COMPLITED("6"),
    UNDEFINED(null);

    companion object {
        fun getCardStatusCode(value:String): CardStatusCode {
            for (code in values()) {
                // Unmatched strings such as "4" fall through to UNDEFINED, whose null code never
                // equals the non-null value.
                if (code.code == value) return code
            }
            return UNDEFINED
        }
    }
}
