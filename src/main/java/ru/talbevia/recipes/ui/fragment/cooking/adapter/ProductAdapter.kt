/*
 * Shows products in a RecyclerView, binding each row's name and image. Lists are swapped through
 * setData, which diffs the new list against the current one so only changed rows update. Taps on a
 * row's add button go to itemClickListener with that row's Product.
 */
package ru.talbevia.recipes.ui.fragment.cooking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.talbevia.recipes.R
import ru.talbevia.recipes.model.Product
import ru.talbevia.ui.helper.ImageLoader

class ProductAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /**
     * Stays null until the host assigns it; taps are ignored while it is null.
     */
    var itemClickListener: ((Product) -> Unit)? = null

    /**
     * Holds the rows the adapter shows; replace it through setData so the change is dispatched to
     * the view.
     */
    var dataList = listOf<Product>()

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.product_name)
        private val image = view.findViewById<ImageView>(R.id.product_image)

        init {
            val addToCartBtn = view.findViewById<FrameLayout>(R.id.addProductBtn)

            addToCartBtn.setOnClickListener {
                // adapterPosition can be -1 while the row is being removed or rebound, so
                // getOrNull drops the tap instead of throwing.
                dataList.getOrNull(adapterPosition)?.let { itemClickListener?.invoke(it) }
            }
        }

        fun bind(product: Product) {
            name.text = product.name
            // Shows the placeholder drawable until the product's icon loads.
            ImageLoader(
                image,
                ru.talbevia.ui.R.drawable.ll_shop_image_plaseholder,
                product.icon,
                Pair(0, 0)
            ).load()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_products_item, parent, false)
        )

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    fun setData(list: List<Product>) {
        // Diffs against the current dataList before it is replaced, with move detection off, so
        // moved rows appear as remove plus insert.
        val result = DiffUtil.calculateDiff(DiffUtilCallback(list, dataList), false)
        // Assigned before dispatching, because the updates trigger binds that read dataList by
        // position.
        dataList = list
        result.dispatchUpdatesTo(this)
    }
}
