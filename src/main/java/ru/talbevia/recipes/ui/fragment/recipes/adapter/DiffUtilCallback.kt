/*
 * Tells DiffUtil how the recipe groups list changed: rows with equal ids are the same item, and
 * equal RecipesGroup objects need no rebind.
 */
package ru.talbevia.recipes.ui.fragment.recipes.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.talbevia.recipes.model.RecipesGroup

/**
 * The new list comes first and the old one second, so callers must pass them in that order.
 */
class DiffUtilCallback(
      private val newRows: List<RecipesGroup>,
      private val oldRows: List<RecipesGroup>
) : DiffUtil.Callback() {
      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int):
              Boolean {
            val old = oldRows[oldItemPosition]
            val new = newRows[newItemPosition]
            // Only the id decides identity, so a group whose fields changed is updated in place
            // rather than removed and reinserted.
            return old.id == new.id
      }

      override fun getOldListSize() = oldRows.size
      override fun getNewListSize() = newRows.size
      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int):
              Boolean {
            // Uses RecipesGroup equality; a false result dispatches a change for that row.
            return oldRows[oldItemPosition] == newRows[newItemPosition]
      }
}
