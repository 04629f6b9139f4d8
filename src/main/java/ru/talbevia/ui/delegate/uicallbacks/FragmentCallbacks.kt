/*
 * Receives a fragment's create event, with its saved state, and its destroy event.
 */
package ru.talbevia.ui.delegate.uicallbacks

import android.os.Bundle
import androidx.fragment.app.Fragment

interface FragmentCallbacks {
    fun onCreate(fragment: Fragment, savedInstanceState: Bundle?)
    fun onDestroy(fragment: Fragment)
}
