/*
 * Compares two recipe list snapshots for DiffUtil: rows count as the same item when their ids
 * match, and as unchanged when the whole objects are equal.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.talbevia.recipes.model.Recipes

/**
 * Takes the new list before the old one, so callers must pass the arguments in that order.
 */
class DiffUtilCallback(
      private val newRows: List<Recipes>,
      private val oldRows: List<Recipes>
) : DiffUtil.Callback() {
      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int):
              Boolean {
            val old = oldRows[oldItemPosition]
            val new = newRows[newItemPosition]
            return old.id == new.id
      }

      override fun getOldListSize() = oldRows.size
      override fun getNewListSize() = newRows.size
      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int):
              Boolean {
            return oldRows[oldItemPosition] == newRows[newItemPosition]
      }
}
