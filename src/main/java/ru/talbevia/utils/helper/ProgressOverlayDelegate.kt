/*
 * Controls a progress overlay made of a plain view and a SwipeRefreshLayout, both found by fixed
 * ids in an activity or view. Setting visible switches both together.
 */
package ru.talbevia.utils.helper

import android.app.Activity
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.talbevia.utils.R

class ProgressOverlayDelegate {
    private val progressView: View
    private val progressSwipeRefreshLayout: SwipeRefreshLayout

    constructor(activity: Activity) {
        progressView = activity.findViewById(R.id.progressView)
        progressSwipeRefreshLayout = activity.findViewById(R.id.progressSwipeRefreshLayout)
        // Called after both views are assigned, since init uses the refresh layout.
        init()
    }

    constructor(view: View) {
        progressView = view.findViewById(R.id.progressView)
        progressSwipeRefreshLayout = view.findViewById(R.id.progressSwipeRefreshLayout)
        init()
    }

    var visible: Boolean = false
        set(value) {
            field = value
            progressView.visibility = if (value) View.VISIBLE else View.GONE
            progressSwipeRefreshLayout.isRefreshing = value
        }


    fun init() {
        // Disabling the layout blocks the pull gesture, leaving visible as the way to start the
        // spinner.
        progressSwipeRefreshLayout.isEnabled = false
    }

    fun setClickable(clickable: Boolean) {
        progressView.isClickable = clickable
    }

}
