package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.decorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The same spacing, in pixels, on every side of each grid cell; the adapter sizes the cells by it.
 */
class ItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
