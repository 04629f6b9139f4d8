/*
 * Declares what screens may ask of the host activity: toolbar, title, navigation bar, back and
 * close icons, error display, and moves to shops or the more screen.
 */
package ru.talbevia.mainscreen.activity.main

import android.view.View

interface IMainActivity {

    /**
     * Typed as Any, so callers cast it to the component they expect.
     */
    val component: Any

    var onBackPressed: (() -> Unit)?

    fun updateNavigationView()

    fun setToolbarVisibility(
            isVisible: Boolean
    )

    fun setTextTitle(
            title: String
    )

    fun navigateToShops(
            reqCode: Int,
            isNewsInstance: Boolean
    )

    fun setNavigationOnClickListener()

    fun navigateToMore()

    fun setNavigationBackToMore()

    fun setNavigationBarVisibility(
            isVisible: Boolean
    )

    fun showError(view: View, errorMessage: String)

    fun showThrowable(view: View, throwable: Throwable)

    fun setIconBack(isVisible: Boolean)

    fun setIconClose(isVisible: Boolean)
}
