/*
 * Two choices, each carrying a fixed string in value, separate from the constant's name.
 */
package ru.talbevia.app.model

enum class PromoGamesState(val value: String){
    AGREE("Yes"),
    DISAGREE("No"),
}
