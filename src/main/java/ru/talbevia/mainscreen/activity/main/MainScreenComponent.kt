/*
 * Exposes the two navigators and keeps one process-wide instance; set must run before get, because
 * get reads a lateinit field and throws until then.
 */
package ru.talbevia.mainscreen.activity.main

import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator

interface MainScreenComponent {

    fun activityNavigator() : ActivityNavigator

    fun navigator(): FragmentNavigator

    companion object {

        private lateinit var instance: MainScreenComponent

        fun get() = instance

        fun set(component: MainScreenComponent) {
            instance = component
        }
    }
}
