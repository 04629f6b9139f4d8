/*
 * Shows or hides an empty-data placeholder, found by fixed view IDs inside an activity or a view.
 * Its text is set once, when the object is constructed.
 */
package ru.talbevia.ui.helper

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import ru.talbevia.ui.R

class EmptyDataMessageDelegate {

    private val message: TextView
    private val emptyMessageLayout: FrameLayout

    /**
     * The setter switches the layout between VISIBLE and GONE. Until it is first assigned, the
     * layout keeps whatever visibility its XML gave it.
     */
    var visible: Boolean = false
        set(value) {
            field = value
            emptyMessageLayout.visibility = if (value) View.VISIBLE else View.GONE
        }

    constructor(activity: Activity, emptyDataMessage: String) {
        message = activity.findViewById(R.id.message)
        emptyMessageLayout = activity.findViewById(R.id.emptyMessageLayout)
        message.text = emptyDataMessage
    }

    constructor(view: View, emptyDataMessage: String) {
        message = view.findViewById(R.id.message)
        emptyMessageLayout = view.findViewById(R.id.emptyMessageLayout)
        message.text = emptyDataMessage
    }
}
