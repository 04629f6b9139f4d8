/*
 * Holds at most one FragmentActivity for subclasses: registerActivity replaces it, and
 * removeActivity clears it to null.
 */
package ru.talbevia.sdk.base

import androidx.fragment.app.FragmentActivity

open class ManzanaGoUIController {
    protected var activity: FragmentActivity? = null

    open fun registerActivity(activity: FragmentActivity) {
        this.activity = activity
    }

    open fun removeActivity() {
        activity = null
    }
}
