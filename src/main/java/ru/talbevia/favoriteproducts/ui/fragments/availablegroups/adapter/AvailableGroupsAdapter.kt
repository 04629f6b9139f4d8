/*
 * Displays AvailableGroup items in a RecyclerView, each row showing an icon loaded from a URL and
 * a name, and reports taps through onItemClick. ListAdapter compares lists with
 * AvailableGroup.DIFF, so new data arrives as whole lists rather than through per-item
 * notifications.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.favoriteproducts.databinding.ItemAvailableProductBinding
import ru.talbevia.favoriteproducts.model.AvailableGroup
import ru.talbevia.ui.R
import ru.talbevia.ui.utils.loadImageFromUrl

class AvailableGroupsAdapter(
    val onItemClick: (AvailableGroup) -> Unit
) : ListAdapter<AvailableGroup, AvailableGroupsAdapter.AvailableGroupsViewHolder>(AvailableGroup.DIFF) {

    init {
        // Set in init because RecyclerView rejects changing this once the adapter has observers.
        setHasStableIds(true)
    }

    /**
     * Ids come from each item's hashCode, so an item keeps its id only while its hash is
     * unchanged.
     */
    override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AvailableGroupsViewHolder(
        ItemAvailableProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: AvailableGroupsViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class AvailableGroupsViewHolder(private val binding: ItemAvailableProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding.root) {
                // The listener is installed once per holder and looks up the item at click time,
                // so a recycled holder reports its current group.
                setOnClickListener {
                    // Ignores taps when the holder has no adapter position, such as while its row
                    // is being removed.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val group = getItem(absoluteAdapterPosition)
                    onItemClick(group)
                }
            }
        }

        fun bind(item: AvailableGroup) {
            with(binding) {
                image.loadImageFromUrl(item.iconUrl, R.drawable.ic_placeholder)
                name.text = item.name
            }
        }

    }

}
