/*
 * Shows available products as RecyclerView rows, each with an icon and a name, and reports row
 * taps through onItemClick. New lists are diffed with AvailableProduct.DIFF, and each view holder
 * reads its item from the adapter's current list when clicked instead of keeping the bound item.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availableproducts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.talbevia.favoriteproducts.databinding.ItemAvailableProductBinding
import ru.talbevia.favoriteproducts.model.AvailableProduct
import ru.talbevia.ui.R
import ru.talbevia.ui.utils.loadImageFromUrl

class AvailableProductsAdapter(val onItemClick: (AvailableProduct) -> Unit) :
    ListAdapter<AvailableProduct, AvailableProductsAdapter.AvailableProductsViewHolder>(AvailableProduct.DIFF) {

    init {
        setHasStableIds(true)
    }

    /**
     * The id is the item's hashCode widened to Long, so it stays stable only while that hash does
     * not change between lists.
     */
    override fun getItemId(position: Int): Long =
        getItem(position).hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableProductsViewHolder =
        AvailableProductsViewHolder(
            ItemAvailableProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: AvailableProductsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AvailableProductsViewHolder(private val binding: ItemAvailableProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // While the holder's position is unknown, for example during removal, the click is
                // dropped rather than reading an item.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(getItem(absoluteAdapterPosition))
                }
            }
        }

        fun bind(item: AvailableProduct) {
            // R here is the shared ui module's resource class, so the placeholder comes from
            // there.
            binding.image.loadImageFromUrl(item.iconUrl, R.drawable.ic_placeholder)
            binding.name.text = item.name
        }
    }
}
