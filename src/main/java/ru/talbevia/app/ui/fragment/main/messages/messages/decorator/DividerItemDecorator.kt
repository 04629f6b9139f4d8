/*
 * Reserves a one-pixel gap under each message row except the final adapter item, and onDraw paints
 * a divider-colored line into it. The offset and the drawing both use isLast, so they skip the
 * same row.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.talbevia.app.R

/**
 * A one-pixel line under every row but the last, inset by insetDp from both sides.
 */
class DividerItemDecorator(insetDp: Float, context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Pixels computed once from the density at construction; for example, insetDp 12 at density
     * 3.0 gives 36 px.
     */
    private val inset = insetDp * context.resources.displayMetrics.density

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.divider) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap reserved here must match the 1-pixel height drawn in onDraw, or the line would
        // overlap the next row or leave a blank strip.
        outRect.bottom = if (isLast(view, parent, state)) 0 else 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            // Drawing starts at the row's laid-out bottom edge, where getItemOffsets put the
            // reserved gap.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft + inset, top, parent.width - parent.paddingRight - inset, top + 1, paint)
        }
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State) =
        parent.getChildAdapterPosition(view) == state.itemCount - 1
}
