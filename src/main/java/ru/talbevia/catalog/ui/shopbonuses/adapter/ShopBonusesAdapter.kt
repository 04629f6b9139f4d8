/*
 * Shows shop bonuses in a RecyclerView, one row per item with its product name and bonus amount,
 * and passes a tapped row's item to the callback. ListAdapter compares submitted lists with
 * ShopBonus.DIFF. onCreateViewHolder inflates a row, and onBindViewHolder fills it through bind.
 */
package ru.talbevia.catalog.ui.shopbonuses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView

import ru.talbevia.catalog.R
import ru.talbevia.catalog.model.ShopBonus
import ru.talbevia.catalog.utils.getString

class ShopBonusesAdapter(
    val onItemClick: ((ShopBonus) -> Unit)
) : ListAdapter<ShopBonus, ShopBonusesAdapter.ShopBonusesViewHolder>(ShopBonus.DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopBonusesViewHolder {
        return ShopBonusesViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shop_bonuses, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ShopBonusesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner so that the click listener can reach the adapter's getItem and onItemClick. The item
     * is looked up when the click happens, not when the row is bound, so the click reflects the
     * current list.
     */
    inner class ShopBonusesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ShapeableImageView = view.findViewById(R.id.image)
        private val name: TextView = view.findViewById(R.id.name)
        private val bonuses: TextView = view.findViewById(R.id.bonuses)

        init {
            view.findViewById<CardView>(R.id.container).setOnClickListener {
                // A click can arrive after the item was removed or before layout. In that case the
                // position is NO_POSITION, and getItem would fail on it.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(absoluteAdapterPosition))
                }
            }
        }

        fun bind(item: ShopBonus) {
            name.text = item.productName
            // The value arrives as a decimal string; only its whole part is shown
            bonuses.text = getString(R.string.item_shop_bonuses_bonuses, item.value.toDouble().toInt().toString())
        }
    }
}
