package ru.talbevia.ui.dialog.bottomsheetpicker.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap between the rows of the picker, none after the last one.
 */
internal class BottomSheetPickerDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = if (position in 0 until state.itemCount - 1) space else 0
    }
}
