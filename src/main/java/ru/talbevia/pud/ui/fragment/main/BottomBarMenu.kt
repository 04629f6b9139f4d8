/*
 * Names each bottom bar tab by its menu item id, which MainFragment matches against navigation
 * destination ids.
 */
package ru.talbevia.pud.ui.fragment.main

import ru.talbevia.pud.R

enum class BottomBarMenu(val id: Int) {
    OPERATIONS(R.id.operations),
    PROMOTION(R.id.promotion),
    PROFILE(R.id.profile),
    CARDS(R.id.cards),
    MORE(R.id.more);

    companion object
}
