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
         * Items are matched by categoryId; contents use full data-class equality, including the mutable id.
         * A changed field therefore makes DiffUtil update the row in place.
         */
        val DIFF: DiffUtil.ItemCallback<Category> = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.categoryId == newItem.categoryId
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }
}
