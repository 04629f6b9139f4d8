/*
 * Adapts two item lists to DiffUtil's position-based callback. Sizes come from the lists, and each
 * position pair is looked up and handed to the subclass's item-level comparisons.
 */
package ru.talbevia.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil over two lists; subclasses compare single items.
 */
abstract class BaseDiffUtilCallback<T>(
    private val oldItems: List<T>,
    private val newItems: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * DiffUtil calls areContentsTheSame only for pairs this one accepts. Identity, such as an id,
     * belongs here, and field equality in the other method.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean
}
