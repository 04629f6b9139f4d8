/*
 * Shows a list of favorite product groups, each row with a logo image and group name, and reports
 * taps on a row's edit button by item id. Assigning items swaps the whole list and redraws it,
 * while the inner view holders read that same list when a tap happens.
 */
package ru.talbevia.favoriteproducts.ui.fragments.groupstab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talbevia.favoriteproducts.databinding.ItemGroupBinding
import ru.talbevia.favoriteproducts.model.FavoriteProductModel
import ru.talbevia.ui.R
import ru.talbevia.ui.utils.loadImageFromUrl

internal class GroupsTabAdapter(val onEditClicked: ((itemId: String) -> Unit)?) : RecyclerView.Adapter<GroupsTabAdapter.GroupViewHolder>() {

    var items: List<FavoriteProductModel> = emptyList()
        set(value) {
            // Each assignment redraws every row, with no diffing, even when only one item changed.
            field = value; notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class GroupViewHolder(private val binding: ItemGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder and looks the item up by position at tap
            // time, so a recycled holder reports the row it currently shows.
            binding.btnEdit.setOnClickListener {
                val position = adapterPosition
                // A holder being removed or rebound has no position, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val itemId = items[position].id
                // A tap does nothing when the item has no id or no callback was supplied.
                if (itemId != null) {
                    onEditClicked?.invoke(itemId)
                }
            }
        }

        fun bind(item: FavoriteProductModel) {
            binding.image.loadImageFromUrl(item.subGroupLogoUrl, R.drawable.ic_placeholder)
            binding.name.text = item.productGroupName
        }
    }
}
