/*
 * Binds shopping list models to rows of item_shopping_list. Each row shows the name, its
 * uppercased first letter, the unit name or a fallback string, an icon picked by URL and a
 * formatted item count. Click and long click find the row's model by adapter position and pass it
 * to the optional callbacks. A check mark appears only on the row whose id equals
 * selectedShoppingListId.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.talbevia.shoppinglist.R
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.ShoppingListIcon
import ru.talbevia.ui.adapter.BaseItemsRecyclerAdapter

internal class ShoppingListsAdapter : BaseItemsRecyclerAdapter<ShoppingListModel, RecyclerView.ViewHolder>() {

    var onItemClickListener: ((ShoppingListModel) -> Unit)? = null
    var onItemLongClickListener: ((ShoppingListModel) -> Unit)? = null
    /**
     * Compared with each model's id during bind, so a new value only shows on rows bound after it
     * is set.
     */
    var selectedShoppingListId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_shopping_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every holder comes from onCreateViewHolder as ViewHolder, so this cast matches for every
     * row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon = view.findViewById<ImageView>(R.id.list_icon)
        private val title = view.findViewById<TextView>(R.id.list_name)
        private val orgUnitName = view.findViewById<TextView>(R.id.orgUnitName)
        private val listCheck = view.findViewById<View>(R.id.list_check)
        private val listTitleIcon = view.findViewById<TextView>(R.id.list_first_letter_title)
        private val listItemCount = view.findViewById<TextView>(R.id.list_positions_count)

        /**
         * Listeners are set once per holder and read the position at click time, so a recycled
         * holder reports the model it shows now, and the ?.let skips the callback when getItem
         * yields null.
         */
        init {
            itemView.setOnClickListener {
                getItem(adapterPosition)?.let { item -> onItemClickListener?.invoke(item) }
            }
            itemView.setOnLongClickListener {
                getItem(adapterPosition)?.let { item -> onItemLongClickListener?.invoke(item) }
                // Returning true consumes the long press so the click listener does not also fire.
                true
            }
        }

        fun bind(shoppingList: ShoppingListModel) {
            title.text = shoppingList.name
            // Takes the first character of the name and uppercases it with the device locale, so
            // "milk" gives "M".
            listTitleIcon.text = shoppingList.name.first().toString().uppercase(Locale.getDefault())
            // A null orgUnitName falls back to a string resource.
            orgUnitName.text = shoppingList.orgUnitName
                ?: itemView.resources.getString(ru.talbevia.ui.R.string.fragment_shopping_lists_no_org_unit_name)
            icon.setImageResource(ShoppingListIcon.byUrl(shoppingList.icon).drawable)
            // itemCount is passed as the format argument of the count string resource.
            listItemCount.text = itemView.context.getString(
                ru.talbevia.ui.R.string.fragment_shopping_lists_list_item_count,
                shoppingList.itemCount
            )
            listCheck.visibility = if (selectedShoppingListId == shoppingList.id) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
