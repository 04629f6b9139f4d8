/*
 * Shows categories as a two-column grid of cards, each with an image and a title, and reports taps
 * through onCategoryItemClicked. setItems swaps the whole list. Each ViewHolder sizes its own cell
 * once, when it is created, from the RecyclerView's measured width and the spacing of its first
 * ItemDecoration, so the list must be measured and decorated before its holders are created. bind
 * then only loads the image and sets the title.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.app.R
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.decorator.ItemDecoration
import ru.talbevia.db.model.Category
import ru.talbevia.ui.helper.ImageLoader

class CategoriesAdapter : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {
    private var items: List<Category> = emptyList()
    var onCategoryItemClicked: ((Category) -> Unit)? = null

    fun setItems(items: List<Category>) {
        // The whole list is replaced, so every visible row is rebound instead of only the rows
        // that changed.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is cast to RecyclerView because the holder needs its width and decoration to
        // size the cell.
        return ViewHolder(
            parent as RecyclerView,
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_category_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(recycler: RecyclerView, view: View) : RecyclerView.ViewHolder(
        view
    ) {
        private var image: ImageView = view.findViewById(R.id.image)
        private val title: TextView = view.findViewById(R.id.title)

        init {
            view.setOnClickListener {
                // A holder whose position is pending or that has been removed reports NO_POSITION,
                // and such a tap is ignored rather than indexing into items.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onCategoryItemClicked?.invoke(items[position])
                }
            }
            // Cell width: an equal share of the list width minus the decoration spacing
            val width =
                ((recycler.measuredWidth / COUNT_COLUMN).toDouble() - (recycler.getItemDecorationAt(
                    0
                ) as ItemDecoration).spacing / OFFSET_RATIO).toInt()
            // For example, with a width of 1080 and a spacing of 16, width is 540 - 32 = 508,
            // height is 497 (from 497.84) and imageHeight is 338 (from 338.67).
            val height = (width * ASPECT_RATIO).toInt()
            val imageHeight = (width / IMAGE_ASPECT_RATIO).toInt()

            view.layoutParams.width = width
            view.layoutParams.height = height
            image.layoutParams.width = width
            image.layoutParams.height = imageHeight
            title.layoutParams.width = width
            // The title fills the rest of the cell under the image, 497 - 338 = 159 in that
            // example.
            title.layoutParams.height = height - imageHeight

            val padding = 2
            title.setPadding(padding, padding, padding, padding)
        }

        fun bind(category: Category) {
            ImageLoader(
                imageView = image,
                placeholder = ru.talbevia.ui.R.drawable.ll_shop_image_placeholder,
                imageUrl = category.imageUrl
            ).load()
            title.text = category.name
        }
    }

    companion object {
        private const val IMAGE_ASPECT_RATIO = 1.5
        private const val OFFSET_RATIO = 0.5
        private const val COUNT_COLUMN = 2
        private const val ASPECT_RATIO = 0.98
    }
}
