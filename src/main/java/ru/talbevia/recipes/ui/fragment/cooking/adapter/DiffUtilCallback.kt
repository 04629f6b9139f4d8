/*
 * Gives DiffUtil a way to compare two product lists: rows are the same item when their ids match,
 * and unchanged only when the whole Product values are equal.
 */
package ru.talbevia.recipes.ui.fragment.cooking.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.talbevia.recipes.model.Product

/**
 * The new list comes first, so callers must pass (new, old) in that order.
 */
class DiffUtilCallback(
    private val newRows: List<Product>,
    private val oldRows: List<Product>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRows[oldItemPosition].id == newRows[newItemPosition].id

    override fun getOldListSize() = oldRows.size

    override fun getNewListSize() = newRows.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRows[oldItemPosition] == newRows[newItemPosition]
}
