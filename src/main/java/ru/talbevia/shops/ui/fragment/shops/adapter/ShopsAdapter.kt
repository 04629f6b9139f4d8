/*
 * Shows shops in a RecyclerView, one item_shop row each, with the distance, the name and the
 * address. The adapter inflates the rows and hands each position's Shop to its holder. The holder
 * fills the three text views and, when a click callback was given, reports the shop of the tapped
 * row.
 */
package ru.talbevia.shops.ui.fragment.shops.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.shops.R
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.enums.ShopViewType
import ru.talbevia.ui.adapter.BaseItemsRecyclerAdapter
import kotlin.math.round

class ShopsAdapter(
    private val itemClicked: ((item: Shop) -> Unit)? = null,
    private val shopViewType: ShopViewType = ShopViewType.DEFAULT
): BaseItemsRecyclerAdapter<Shop, ShopsAdapter.ShopViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ShopViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false))

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) =  holder.bindAll(
        items[position])

    inner class ShopViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        private val distance: TextView = view.findViewById(R.id.distance)
        private val nameShop: TextView = view.findViewById(R.id.nameShop)
        private val shopAddress: TextView = view.findViewById(R.id.shopAddress)

        init {
            // No listener is set when there is no callback. The position is read at click time,
            // and if getItem gives null the click is ignored.
            itemClicked?.let { view.setOnClickListener { _ -> getItem(adapterPosition)?.let { item -> it(item) } } }
        }

        fun bindAll(shop: Shop) {
            processShowDistance(shop.shopDistance)
            // Falls back from fullName to name, then to an empty string.
            nameShop.text = shop.fullName ?: shop.name ?: ""
            shopAddress.text = shop.address ?: context.resources.getString(ru.talbevia.ui.R.string.fragment_shop_undefined_location_shop)
        }

        // Below 1000 the raw value goes to the first format, so 850 gives 850. Otherwise the value
        // is multiplied by 0.001 and rounded with ties to even, so 2600 gives 3 and 2500 gives 2.
        private fun processShowDistance(shopDistance: Long?) {
            if (shopDistance != null) {
                distance.visibility = View.VISIBLE
                val distanceFormat = context.resources.getStringArray(ru.talbevia.ui.R.array.common_distance_array)
                distance.text = if (shopDistance < 1000) {
                    String.format(distanceFormat[0], shopDistance.toInt())
                } else {
                    String.format(distanceFormat[1], round(shopDistance * 0.001).toInt())
                }
            } else {
                // INVISIBLE rather than GONE keeps the view's space, so rows without a distance
                // keep the same layout.
                distance.visibility = View.INVISIBLE
            }
        }
    }

}
