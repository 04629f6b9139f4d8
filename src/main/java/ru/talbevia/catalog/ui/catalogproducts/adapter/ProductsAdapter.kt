/*
 * Shows Product items in a RecyclerView. ListAdapter diffs the list with Product.DIFF. Each row is
 * inflated from item_catalog_product and filled by CatalogViewHolder.bind, which sets an image, a
 * name and up to two formatted prices. A tap on a row's card passes that row's product to
 * onItemClick. Stable ids are derived from each product's hashCode.
 */
package ru.talbevia.catalog.ui.catalogproducts.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView

import ru.talbevia.catalog.R
import ru.talbevia.catalog.model.Product
import ru.talbevia.catalog.utils.getString
import ru.talbevia.ui.utils.loadImageFromUrl

class ProductsAdapter(val onItemClick: (Product) -> Unit) :
    ListAdapter<Product, ProductsAdapter.CatalogViewHolder>(Product.DIFF) {

    init {
        // Running this in init turns stable ids on before the adapter can be attached to a
        // RecyclerView.
        setHasStableIds(true)
    }

    /**
     * The id is the product's hashCode widened to Long, so changing any field that hashCode uses
     * gives the row a new id.
     */
    override fun getItemId(position: Int) = getItem(position).hashCode().toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CatalogViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_catalog_product, parent, false)
        return CatalogViewHolder(view)
    }


    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CatalogViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        private val image = view.findViewById<ShapeableImageView>(R.id.image_category)
        private val name = view.findViewById<TextView>(R.id.text_product_name)
        private val oldPrice = view.findViewById<TextView>(R.id.text_old_price)
        private val newPrice = view.findViewById<TextView>(R.id.text_new_price)

        init {
            view.findViewById<CardView>(R.id.container).setOnClickListener {
                // Clicks that arrive while the holder has no adapter position are ignored, so
                // getItem is never called with NO_POSITION.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(absoluteAdapterPosition))
                }
            }
        }

        fun bind(item: Product) {
            image.loadImageFromUrl(item.logoUrl, ru.talbevia.ui.R.drawable.ic_placeholder)
            name.text = item.name

            // The view is hidden when oldPrice is null. Text is set only when the value's string
            // form is non-empty, and that string must parse as a Double for the format.
            oldPrice.isVisible = item.oldPrice != null
            item.oldPrice?.let {
                if (it.toString().isNotEmpty()) {
                    // OR keeps the existing paint flags and adds strike-through. The flag is never
                    // cleared, so it stays set when the holder is reused.
                    oldPrice.paintFlags = oldPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                    oldPrice.text = getString(R.string.text_old_price, it.toString().toDouble())
                }
            }

            // Same rules as oldPrice: hidden when null and parsed to Double, but without
            // strike-through.
            newPrice.isVisible = item.price != null
            item.price?.let {
                if (it.toString().isNotEmpty()) {
                    newPrice.text = getString(R.string.text_price, it.toString().toDouble())
                }
            }
        }
    }
}
