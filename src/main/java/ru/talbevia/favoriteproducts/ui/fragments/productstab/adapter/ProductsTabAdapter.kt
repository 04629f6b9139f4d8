/*
 * Shows favorite products as rows in a RecyclerView, each with a logo image, a name and an edit
 * button. Assigning items replaces the whole list and redraws every row. Each row is inflated from
 * ItemProductBinding and filled by the holder's bind. The edit listener is set once per holder and
 * reads the item at the holder's current position on each tap, so a reused holder reports its
 * current item.
 */
package ru.talbevia.favoriteproducts.ui.fragments.productstab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talbevia.favoriteproducts.databinding.ItemProductBinding
import ru.talbevia.favoriteproducts.model.FavoriteProductModel
import ru.talbevia.ui.R
import ru.talbevia.ui.utils.loadImageFromUrl

class ProductsTabAdapter(
    val onEditClicked: ((String) -> Unit)?,
    val context: Context
) : RecyclerView.Adapter<ProductsTabAdapter.ProductViewHolder>() {

    var items: List<FavoriteProductModel> = emptyList()
        set(value) {
            field = value
            // Every row is rebound with no diffing, so even a one-item change redraws the full
            // list.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() =
        items.size

    inner class ProductViewHolder(val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnEdit.setOnClickListener {
                // getOrNull returns null when adapterPosition is NO_POSITION (-1) or is past the
                // end of a replaced list, so such a tap does nothing. A null id or a null callback
                // also skips the call.
                items.getOrNull(adapterPosition)?.id?.let {
                    onEditClicked?.invoke(it)
                }
            }
        }

        fun bind(item: FavoriteProductModel) {
            binding.image.loadImageFromUrl(item.productLogoUrl, R.drawable.ic_placeholder)
            binding.name.text = item.productName
        }
    }
}
