/*
 * RecyclerView adapter base that holds a list of items and redraws every row whenever the list is
 * replaced.
 */
package ru.talbevia.ui.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemsRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : BaseRecyclerAdapter<VH>() {

    var items: List<T> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val isEmpty: Boolean
        get() = getItemCount() == 0

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): T? {
        // Out-of-range positions, such as -1, or 3 on a three-item list, return null instead of
        // throwing.
        return if (position in 0..(items.size - 1)) items[position] else null
    }
}
