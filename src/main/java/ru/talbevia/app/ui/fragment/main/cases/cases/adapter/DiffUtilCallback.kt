/*
 * Tells DiffUtil how to match cases for CaseAdapter: two rows are the same case when their ids
 * match ignoring case, and unchanged when the models are equal.
 */
package ru.talbevia.app.ui.fragment.main.cases.cases.adapter

import ru.talbevia.app.model.ModelCase
import ru.talbevia.ui.adapter.BaseDiffUtilCallback

class DiffUtilCallback constructor(oldItems: List<ModelCase>, newItems: List<ModelCase>) :
    BaseDiffUtilCallback<ModelCase>(oldItems, newItems) {
    override fun areItemsTheSame(oldItem: ModelCase, newItem: ModelCase): Boolean {
        return oldItem.id.equals(newItem.id, true)

    }

    override fun areContentsTheSame(oldItem: ModelCase, newItem: ModelCase): Boolean {
        return oldItem == newItem
    }
}
