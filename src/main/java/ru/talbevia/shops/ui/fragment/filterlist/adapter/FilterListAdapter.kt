/*
 * Shows a list of FilterItem rows, each displaying the item's name in the item_filter layout. A
 * tapped row is reported to the constructor callback as that item's name and id, in that order.
 */
package ru.talbevia.shops.ui.fragment.filterlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.shops.R
import ru.talbevia.shops.model.FilterItem
import ru.talbevia.ui.adapter.BaseItemsRecyclerAdapter

class FilterListAdapter(
    private val itemClicked: (String, String) -> Unit
): BaseItemsRecyclerAdapter<FilterItem, FilterListAdapter.FilterItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false)
        return FilterItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class FilterItemViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.name)

        fun bind(item: FilterItem) {
            name.text = item.name
        }

        init {
            view.setOnClickListener {
                // The listener is set once per holder, so it reads adapterPosition at tap time.
                // When the holder has no current position it is NO_POSITION, and the tap is
                // dropped rather than used as an index into items.
                if (adapterPosition != RecyclerView.NO_POSITION) itemClicked(items[adapterPosition].name, items[adapterPosition].id)
            }
        }
    }
}
