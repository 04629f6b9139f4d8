/*
 * Bonus kinds of a card, looked up from an integer code.
 */
package ru.talbevia.db.model

enum class BonusType(val type: Int) {
    UNKNOWN(0),
    BONUS(1),
    DISCOUNT(1);

    companion object {
        fun valueOf(code: Int): BonusType {
            val types = values()
            // Indexes by declaration order, not by the type value: 2 gives DISCOUNT, while 3 or -1
            // gives UNKNOWN.
            return if (code in 0..types.lastIndex) {
                types[code]
            } else {
                UNKNOWN
            }
        }
    }
}
