/*
 * Shows a shopping list in a RecyclerView as one shop title row followed by product rows. setData
 * puts the constructor's ShopTitle in front of the products. getItemViewType maps each item class
 * to view type 0 or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the holder to that type and fills it. Product rows report clicks and long presses through the
 * two listener fields, with positions counted among products only.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talbevia.shoppinglist.R
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ShopTitle
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ShoppingListItem
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ShortProduct
import ru.talbevia.ui.adapter.BaseItemsRecyclerAdapter
import ru.talbevia.ui.helper.ImageLoader

class ProductsAdapter(private val shopTitle: ShopTitle) : BaseItemsRecyclerAdapter<ShoppingListItem, RecyclerView.ViewHolder>() {

    /**
     * Receives the clicked product and its index among products. For example, adapter position 3
     * gives product index 2.
     */
    var onItemClickListener: ((item: ShortProduct, productPosition: Int) -> Unit)? = null
    /**
     * Receives only the product index, computed the same way. When this is null, long presses are
     * still consumed but nothing handles them.
     */
    var onItemLongClickListener: ((productPosition: Int) -> Unit)? = null

    /**
     * Copies the list so the caller's list is never modified. The title is added only when there
     * are products, so an empty list shows no header. For three products, items holds four
     * entries: the title at 0 and the products at 1 to 3.
     */
    fun setData(list: List<ShoppingListItem>) {
        val data = list.toMutableList()
        if (list.isNotEmpty())
            data.add(0, shopTitle)
        items = data
    }

    /**
     * These viewType values must match the ones getItemViewType returns, and any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ShopTitleViewHolder(layoutInflater.inflate(R.layout.title_shop_shopping_list, parent, false))
            1 -> ViewHolder(layoutInflater.inflate(R.layout.item_purchase_list, parent, false))
            else -> throw IllegalArgumentException("onCreateViewHolder item $viewType not supported")
        }
    }

    /**
     * Any ShoppingListItem that is neither a ShopTitle nor a ShortProduct throws here, before a
     * holder is created.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ShopTitle -> 0
        is ShortProduct -> 1
        else -> throw IllegalArgumentException("onCreateViewHolder item $position not supported")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because getItemViewType chose the holder type from the same item class.
        return when(item) {
            is ShopTitle -> (holder as ShopTitleViewHolder).bind(item)
            is ShortProduct -> (holder as ViewHolder).bind(item)
            else -> throw IllegalArgumentException("onCreateViewHolder item $position not supported")
        }
    }

    inner class ShopTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val shopTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.shopTitle) }

        fun bind(model: ShoppingListItem) {
            (model as ShopTitle).let {
                shopTitle.text = it.orgUnitName
            }
        }

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These views are looked up on first use and then cached for the holder's lifetime, so
         * recycled rows skip findViewById.
         */
        private val icon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.icon) }
        private val iconSelect: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iconSelect) }
        private val title: TextView by lazy { itemView.findViewById<TextView>(R.id.title) }
        private val count: TextView by lazy { itemView.findViewById<TextView>(R.id.count) }

        init {
            // Positions passed to listeners skip the shop title row at index 0
            itemView.setOnClickListener {
                // The click listener is skipped when getItem returns null.
                val item = getItem(adapterPosition)
                if (item != null) {
                    onItemClickListener?.invoke((item as ShortProduct), adapterPosition - 1)
                }
            }
            itemView.setOnLongClickListener {
                // A row that is being removed or not yet laid out has no valid position, so the
                // callback is skipped for it.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemLongClickListener?.invoke(adapterPosition - 1)
                }
                // Returning true marks the long press as handled, so no ordinary click fires after
                // it.
                return@setOnLongClickListener true
            }
        }

        fun bind(model: ShoppingListItem) {
            (model as ShortProduct).let {
                title.text = it.name
                count.text = context.getString(ru.talbevia.ui.R.string.fragment_shopping_list_count, it.count)
                ImageLoader(
                    icon,
                    ru.talbevia.ui.R.drawable.ll_shop_image_plaseholder,
                    it.iconUrl,
                    Pair(0, 0)
                ).load()
                // When the product is unchecked, GONE takes the selection mark out of the layout
                // instead of leaving an empty gap.
                iconSelect.visibility = if (it.isChecked) View.VISIBLE else View.GONE
            }
        }

    }
}
