/*
 * Reloads the shops, then returns the given filter ids unchanged.
 */
package ru.talbevia.pud.ui.fragment.shops

internal suspend fun ShopsViewModel.currentFiltersIds(filtersIds: List<String>): List<String> {
    this.loadShops()

    return filtersIds

}
