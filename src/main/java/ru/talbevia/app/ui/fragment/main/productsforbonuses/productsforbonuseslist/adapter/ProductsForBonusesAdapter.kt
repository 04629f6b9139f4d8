/*
 * Shows products that can be bought with bonuses as RecyclerView rows, one per item in the base
 * adapter's list. onCreateViewHolder inflates a row and onBindViewHolder passes the item at that
 * position to bindAll, which sets the title, a styled bonus price and a Glide-loaded image. A
 * click hands the row's current item and its image view to the itemClicked callback.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlin.math.ceil

import ru.talbevia.app.R
import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.ui.adapter.BaseItemsRecyclerAdapter
import ru.talbevia.ui.utils.processBonusesOrCost
import ru.talbevia.catalog.utils.getString

class ProductsForBonusesAdapter(private val itemClicked: (ProductForBonuses, ImageView) -> Unit) :
    BaseItemsRecyclerAdapter<ProductForBonuses, ProductsForBonusesAdapter.ProductsForBonusesViewHolder>() {

    inner class ProductsForBonusesViewHolder(val view: View, val parent: ViewGroup) :
        RecyclerView.ViewHolder(view) {

        private val productImage = view.findViewById<ImageView>(R.id.fragment_for_bonuses_product_image)
        private val productTitle = view.findViewById<TextView>(R.id.fragment_product_for_bonuses_detail_product_title)
        private val priceInBonuses = view.findViewById<TextView>(R.id.fragment_product_for_bonuses_detail_priceIn_bonuses)

        init {
            // The listener is set once per holder and reads adapterPosition at click time, so it
            // reports the item the row shows now; if getItem gives null, itemClicked is not
            // called.
            view.setOnClickListener {
                getItem(adapterPosition)?.let { itemClicked.invoke(it, productImage) }
            }
        }

        @SuppressLint("StringFormatInvalid")
        fun bindAll(productForBonuses: ProductForBonuses) {
            with(productForBonuses) {
                productTitle.text = name

                // A null price falls back to defaultPrice, "0.00".
                val processedPrice = price?.processBonusesOrCost() ?: defaultPrice
                val bonusesString = SpannableStringBuilder(
                    getString(
                        ru.talbevia.ui.R.string.common_bonuses,
                        processedPrice
                    )
                )

                // The word after the amount gets a smaller size and a dimmed colour
                val fontSize = AbsoluteSizeSpan(
                    ceil(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            12F,
                            Resources.getSystem().displayMetrics
                        )
                    )
                        .toFloat().toInt(),
                    false
                )
                // The span starts at the text length minus the length of the second
                // space-separated token, so the formatted text must contain a space or split("
                // ")[1] throws; for "150 bonuses" the start is 11 - 7 = 4 and the span covers
                // "bonuses". The size is 12sp converted with the system display metrics and
                // rounded up, e.g. 31.5 becomes 32, and dip false makes that a pixel size.
                bonusesString.setSpan(
                    fontSize,
                    bonusesString.length - bonusesString.split(" ")[1].length,
                    bonusesString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The colour span covers the same range, worked out the same way.
                val fontColor = ForegroundColorSpan(ContextCompat.getColor(context, ru.talbevia.ui.R.color.Text_2))
                bonusesString.setSpan(
                    fontColor,
                    bonusesString.length - bonusesString.split(" ")[1].length,
                    bonusesString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                priceInBonuses.text = bonusesString
                Glide.with(productImage)
                    .load(imageUrl)
                    .placeholder(ru.talbevia.ui.R.drawable.ic_placeholder)
                    .into(productImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsForBonusesViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_products_for_bonuses_list, parent, false)
        return ProductsForBonusesViewHolder(view, parent)
    }

    override fun onBindViewHolder(holder: ProductsForBonusesViewHolder, position: Int) {
        holder.bindAll(items[position])
    }

    private val defaultPrice = "0.00"
}
