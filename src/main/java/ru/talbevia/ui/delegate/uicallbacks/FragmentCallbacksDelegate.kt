/*
 * Forwards a fragment's create and destroy events to each registered FragmentCallbacks in the
 * order they were added; the owning fragment must call onCreate and onDestroy itself.
 */
package ru.talbevia.ui.delegate.uicallbacks

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentCallbacksDelegate {

    private val callbacks = mutableListOf<FragmentCallbacks>()

    fun addCallback(activityCallbacks: FragmentCallbacks) {
        callbacks.add(activityCallbacks)
    }

    fun removeCallback(activityCallbacks: FragmentCallbacks) {
        // Removes only the first matching entry, so a listener added twice stays registered once.
        callbacks.remove(activityCallbacks)
    }

    fun onCreate(fragment: Fragment, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onCreate(fragment, savedInstanceState) }
    }

    fun onDestroy(fragment: Fragment) {
        callbacks.forEach { it.onDestroy(fragment) }
    }

}
