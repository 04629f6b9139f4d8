package ru.talbevia.mainscreen.activity.main.navigator

/**
 * A navigation contract with one catalog target, implemented elsewhere.
 */
interface GlobalNavigator {
    /**
     * Navigate to Catalog screen
     */
    fun navigateToCatalog()
}
