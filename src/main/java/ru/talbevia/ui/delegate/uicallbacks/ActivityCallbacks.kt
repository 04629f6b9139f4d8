/*
 * Receives an activity's create event, with its saved state, and its destroy event.
 */
package ru.talbevia.ui.delegate.uicallbacks

import android.app.Activity
import android.os.Bundle

interface ActivityCallbacks {
    fun onCreate(activity: Activity, savedInstanceState: Bundle?)
    fun onDestroy(activity: Activity)
}
