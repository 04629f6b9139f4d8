/*
 * Card types, told apart by the string id that VIP carries.
 */
package ru.talbevia.db.model

import java.util.Locale

enum class CardType(val type:String?){
    USUAL(null),
    VIP("A314B393-CA70-E911-A2B8-001DD8B78FDA");

    companion object {
        fun getCardType(value:String) : CardType {
            for (type in values()) {
                // The input is uppercased with the default locale, so a lowercase id still matches
                // VIP; anything else, including USUAL's null, gives USUAL.
                if (type.type == value.uppercase(Locale.getDefault())) return type
            }
            return USUAL
        }
    }
}
