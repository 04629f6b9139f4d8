/*
 * Leaves heightPx of space under each row except the last adapter item, and fills that space with
 * a divider-colored rectangle that spans the padded width with no side inset. Offsets and drawing
 * use the same last-row test.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.talbevia.app.R

/**
 * A line of heightPx pixels between the cheque's rows.
 */
class ItemDecoration(private val heightPx: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The drawn rectangle is heightPx tall, so this gap must stay equal to it; otherwise the
        // line would overlap the next row.
        outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) 0 else heightPx
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The color is read from the RecyclerView's context on each draw, because this class is
        // given no Context.
        paint.color = ContextCompat.getColor(parent.context, R.color.divider)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            // For example, heightPx 2 on a row whose bottom is at 300 fills y 300 to 302.
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + heightPx, paint)
        }
    }
}
