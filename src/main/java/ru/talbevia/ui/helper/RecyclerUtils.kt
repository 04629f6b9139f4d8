/*
 * RecyclerView helpers that tell whether a child view sits at the first or the last adapter
 * position.
 */
package ru.talbevia.ui.helper

import android.view.View

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.isLastLinearPosition(view: View): Boolean {
    // With no adapter the last position is taken as 0, so position 0 then also counts as last.
    return getChildAdapterPosition(view) == (adapter?.let { it.itemCount - 1 } ?: 0)
}

fun RecyclerView.isFirstLinearPosition(view: View): Boolean {
    return getChildAdapterPosition(view) == 0
}
