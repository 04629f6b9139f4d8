/*
 * Lays out a text view, which takes all spare width through its weight, beside an arrow image. The
 * view never expands itself: a click on the arrow only calls the listener. setExpanded, called by
 * the owner, changes the line limit and turns the arrow. The expanded state therefore lives
 * outside this view and has to be applied again to a new instance.
 */
package ru.talbevia.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A text cut to a few lines, with an arrow that asks (through the listener) to expand or collapse
 * it. The owner keeps the state and applies it with setExpanded.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnArrowClickListener {
        fun onArrowClicked()
    }

    private companion object {
        const val COLLAPSED_LINES = 3
    }

    /**
     * The ellipsis at the end shows that the collapsed text goes on past the three lines.
     */
    private val textView = TextView(context).apply {
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    private val arrow = ImageView(context).apply {
        setImageResource(android.R.drawable.arrow_down_float)
    }

    private var arrowClickListener: OnArrowClickListener? = null

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        // Width 0 with weight 1 lets the text fill whatever width is left after the arrow takes
        // its natural size.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(arrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The listener is read at click time, so one set after init takes effect, and null stops
        // the calls.
        arrow.setOnClickListener { arrowClickListener?.onArrowClicked() }
    }

    fun setArrowClickListener(listener: OnArrowClickListener?) {
        arrowClickListener = listener
    }

    fun setExpanded(isExpanded: Boolean) {
        // Int.MAX_VALUE lifts the line limit entirely; the ellipsis then has nothing left to cut.
        textView.maxLines = if (isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
        // A half turn makes the down arrow point up while expanded.
        arrow.rotation = if (isExpanded) 180f else 0f
    }
}
