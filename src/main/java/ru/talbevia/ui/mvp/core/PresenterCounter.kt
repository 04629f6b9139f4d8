package ru.talbevia.ui.mvp.core

import javax.inject.Inject

/**
 * Which owners (screens, by tag) hold which presenter keys.
 */
class PresenterCounter @Inject constructor() {

    private val keysByOwner = mutableMapOf<String, MutableSet<String>>()

    fun inject(ownerTag: String, key: String) {
        keysByOwner.getOrPut(ownerTag) { linkedSetOf() }.add(key)
    }

    /** Forgets the owner and returns the keys it held. */
    fun release(ownerTag: String): Set<String> = keysByOwner.remove(ownerTag) ?: emptySet()
}
