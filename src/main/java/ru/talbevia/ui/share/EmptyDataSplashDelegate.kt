/*
 * Looks up a splash container and its text view in the fragment's view and starts it hidden;
 * showEmptyDataSplash then toggles it, so init must run first, once the fragment's view exists.
 */
package ru.talbevia.ui.share

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.talbevia.ui.R

class EmptyDataSplashDelegate @Inject constructor(
    val fragment: Fragment
) {

    var frameLayout: FrameLayout? = null
    private lateinit var text: String
    var textView: TextView? = null

    fun init(string: String) {
        text = string
        // If the fragment has no view yet, both lookups give null and later visibility changes do
        // nothing.
        textView = fragment.view?.findViewById(R.id.empty_splash_text_view)
        frameLayout = fragment.view?.findViewById(R.id.emptyDataSplash)
        frameLayout?.visibility = View.GONE
    }

    /**
     * Calling this with true before init throws, because text is lateinit.
     */
    fun showEmptyDataSplash(visible: Boolean) {
        if (visible) {
            frameLayout?.visibility = View.VISIBLE
            textView?.text = text
        } else {
            frameLayout?.visibility = View.GONE
        }
    }

}
