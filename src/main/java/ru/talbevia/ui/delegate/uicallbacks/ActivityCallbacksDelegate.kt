/*
 * Forwards an activity's create and destroy events to each registered ActivityCallbacks in the
 * order they were added; the owning activity must call onCreate and onDestroy itself.
 */
package ru.talbevia.ui.delegate.uicallbacks

import android.app.Activity
import android.os.Bundle

class ActivityCallbacksDelegate {

    private val callbacks = mutableListOf<ActivityCallbacks>()

    fun addCallback(activityCallbacks: ActivityCallbacks) {
        callbacks.add(activityCallbacks)
    }

    fun removeCallback(activityCallbacks: ActivityCallbacks) {
        // Removes only the first matching entry.
        callbacks.remove(activityCallbacks)
    }

    fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onCreate(activity, savedInstanceState) }
    }

    fun onDestroy(activity: Activity) {
        callbacks.forEach { it.onDestroy(activity) }
    }

}
