/*
 * Draws a divider beneath each visible RecyclerView row, inset on both sides by the same dip
 * amount converted to pixels. The drawable is loaded once from resId.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist.decorator

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    context: Context,
    resId: Int,
    private var res: Resources,
    private var dip: Float,
    private var dividerHeight: Int
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = ContextCompat.getDrawable(context, resId)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // For example, 16 dip at density 2 gives 32 px, so on a 1080 px wide list the divider runs
        // from 32 to 1048.
        val dividerLeft = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip,
            res.displayMetrics
        )
        val dividerRight = (parent.width - dividerLeft)

        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val dividerTop = child.bottom + dividerHeight
            val dividerBottom = child.bottom

            // dividerBottom is passed as the top bound and dividerTop as the bottom bound, so the
            // divider runs from the child's bottom edge down by dividerHeight pixels.
            divider!!.setBounds(dividerLeft.toInt(), dividerBottom, dividerRight.toInt(), dividerTop)
            divider!!.draw(c)
        }
    }
}
