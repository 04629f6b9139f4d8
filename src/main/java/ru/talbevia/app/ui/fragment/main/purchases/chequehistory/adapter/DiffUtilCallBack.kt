package ru.talbevia.app.ui.fragment.main.purchases.chequehistory.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.talbevia.db.model.Cheque

/**
 * Rows are the same cheque when their ids match. They are rebound when the two rows are not equal
 * by ==.
 */
class DiffUtilCallBack(
    private val newRows: List<Cheque>,
    private val oldRows: List<Cheque>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRows[oldItemPosition].id == newRows[newItemPosition].id

    override fun getOldListSize(): Int = oldRows.size

    override fun getNewListSize(): Int = newRows.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRows[oldItemPosition] == newRows[newItemPosition]
}
