package ru.talbevia.app.ui.fragment.main.cases.createcase.bottomsheet

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A gap between the appeal types of the bottom sheet, none after the last one.
 */
class CaseChooseDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = if (position in 0 until state.itemCount - 1) space else 0
    }
}
