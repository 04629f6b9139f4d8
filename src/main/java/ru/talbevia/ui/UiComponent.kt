/*
 * Exposes the UI layer's FragmentIntentHolder and MvpProcessor through a single process-wide
 * instance held in the companion object.
 */
package ru.talbevia.ui

import ru.talbevia.ui.fragment.base.FragmentIntentHolder
import ru.talbevia.ui.mvp.core.MvpProcessor

interface UiComponent {

    fun fragmentIntentHolder(): FragmentIntentHolder

    fun mvpProcessor(): MvpProcessor

    companion object {
        private lateinit var instance: UiComponent

        /**
         * Throws UninitializedPropertyAccessException if set has not been called first.
         */
        fun get(): UiComponent {
            return instance
        }

        fun set(authComponent: UiComponent) {
            instance = authComponent
        }
    }
}
