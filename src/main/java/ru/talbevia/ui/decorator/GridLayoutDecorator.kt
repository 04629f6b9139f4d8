/*
 * Gives every cell the same inset on all four sides, half the spacing each, so two neighbouring
 * cells end up spacingDp apart. Example: 8 dp at density 2.0 gives 8 px per side and 16 px between
 * cells.
 */
package ru.talbevia.ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the cells of a grid.
 */
class GridLayoutDecorator(private val spacingDp: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = (spacingDp * view.resources.displayMetrics.density / 2).toInt()
        outRect.set(half, half, half, half)
    }
}
