/*
 * Pairs each card style with the drawable drawn as its background.
 */
package ru.talbevia.pud.data.models.card

import androidx.annotation.DrawableRes

import ru.talbevia.pud.R

enum class CardType(@DrawableRes val background: Int) {

    DEFAULT(R.drawable.ic_card_bg),
    VIP(R.drawable.ic_card_vip_bg);

    companion object
}
