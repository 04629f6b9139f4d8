/*
 * Binds FilterTypeModel items into item_filter_type rows and greys out inactive rows. A tapped row
 * passes its FilterType to the caller's itemClicked callback, and the caller handles the choice.
 * Items, context and getItem come from BaseItemsRecyclerAdapter.
 */
package ru.talbevia.shops.ui.fragment.filtertype.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talbevia.shops.R
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterTypeModel
import ru.talbevia.ui.adapter.BaseItemsRecyclerAdapter

class FilterTypeAdapter(private val itemClicked: (FilterType) -> Unit) : BaseItemsRecyclerAdapter<FilterTypeModel, FilterTypeAdapter.FilterTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTypeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter_type, parent, false)
        return FilterTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterTypeViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class FilterTypeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val name = view.findViewById<TextView>(R.id.name)
        private val arrowImage = view.findViewById<ImageView>(R.id.arrowImage)

        init {
            // The listener is set once per holder, so the item is looked up by adapterPosition at
            // click time rather than captured at bind. A null from getItem skips the callback.
            view.setOnClickListener {
                getItem(adapterPosition)?.let { itemClicked(it.type) }
            }
        }

        fun bind(item: FilterTypeModel) {
            // An empty name falls back to the hint: name "" with subTitle "City" shows "City".
            name.text = if(item.name.isNotEmpty()) item.name else item.subTitle
            // The row, its text and its arrow are toggled together so their enabled-state looks
            // stay in step.
            view.isEnabled = item.isActive
            name.isEnabled = item.isActive
            arrowImage.isEnabled = item.isActive
        }
    }
}
