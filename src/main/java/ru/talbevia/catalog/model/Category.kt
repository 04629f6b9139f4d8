package ru.talbevia.catalog.model

import androidx.recyclerview.widget.DiffUtil
import ru.talbevia.db.model.base.ModelWithId

data class Category(
    val categoryId: String,
    override var id: String,
    val name: String,
    val categoryExternalId: String,
    val startDate: String,
    val endDate: String,
    val ruleName: String,
    val logoUrl: String? = null
) : ModelWithId<String> {
    companion object {
        /**
         * Both callbacks use full data-class equality, including the mutable id. Any changed field
         * therefore makes DiffUtil treat the row as removed and re-inserted, not updated in place.
         */
        val DIFF: DiffUtil.ItemCallback<Category> = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }
}
