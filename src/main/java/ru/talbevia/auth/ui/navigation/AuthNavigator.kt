/*
 * Declares two navigation hooks, each given the current Activity.
 */
package ru.talbevia.auth.ui.navigation

import android.app.Activity

interface AuthNavigator {
    fun mainStart(activity: Activity)
    fun bindCardStart(activity: Activity)
}
