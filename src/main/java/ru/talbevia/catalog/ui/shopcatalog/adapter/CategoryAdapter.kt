/*
 * Shows categories in a RecyclerView, each row with a logo and a name, and reports a tap as that
 * category's categoryId. ListAdapter compares each submitted list using Category.DIFF.
 * onCreateViewHolder inflates item_category rows, and onBindViewHolder passes the current item to
 * the holder's bind. Each holder sets its click listener once, and the listener looks up the item
 * when the tap happens, so it still matches the row after rebinding.
 */
package ru.talbevia.catalog.ui.shopcatalog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView

import ru.talbevia.catalog.R
import ru.talbevia.catalog.model.Category
import ru.talbevia.ui.utils.loadImageFromUrl

class CategoryAdapter(val onItemClick: (String) -> Unit) : ListAdapter<Category, CategoryAdapter.CatalogViewHolder>(Category.DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_category, parent, false)
        return CatalogViewHolder(view)
    }

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        getItem(position).also {
            holder.bind(it)
        }
    }

    inner class CatalogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ShapeableImageView = view.findViewById(R.id.image_category)
        private val name: TextView = view.findViewById(R.id.text_product_name)

        init {
            view.findViewById<CardView>(R.id.container).setOnClickListener {
                // While a holder is being removed or has not been laid out yet, its position is
                // NO_POSITION. getItem cannot be called with that index, so the tap is ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(absoluteAdapterPosition).also {
                        onItemClick(it.categoryId)
                    }
                }
            }
        }

        fun bind(item: Category) {
            // A null logoUrl skips the image load and shows the placeholder instead.
            image.loadImageFromUrl(item.logoUrl, ru.talbevia.ui.R.drawable.ic_placeholder)
            name.text = item.name
        }
    }
}
