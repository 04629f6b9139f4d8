package ru.talbevia.app.ui.fragment.main.coupons.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical spacing for the card lists (coupons, news, products for bonuses): a gap above the first
 * card and below every card.
 */
class ItemDecoration : RecyclerView.ItemDecoration() {

    private val space = (8 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) space else 0
        outRect.bottom = space
    }
}
