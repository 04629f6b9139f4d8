/*
 * Keeps one FragmentIntent per fragment tag in a single app-wide map. Adding under an existing tag
 * replaces the old entry, and looking up an unknown tag returns null.
 */
package ru.talbevia.ui.fragment.base

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FragmentIntentHolder @Inject constructor() {

    private val intentMap = mutableMapOf<String?, FragmentIntent>()

    fun addIntent(tag: String, intent: FragmentIntent) {
        intentMap[tag] = intent
    }

    fun remove(tag: String?) {
        intentMap.remove(tag)
    }

    fun getIntent(tag: String?): FragmentIntent? = intentMap[tag]

    fun clearHolder() {
        intentMap.clear()
    }
}
