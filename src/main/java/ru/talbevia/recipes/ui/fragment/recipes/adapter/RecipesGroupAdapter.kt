/*
 * Shows recipe groups as a RecyclerView list of clickable titles. setData diffs the incoming list
 * against the current one, swaps it in and then dispatches change notifications, and binding reads
 * rows from that same list. Each title click passes its group to itemClickListener when one is
 * set.
 */
package ru.talbevia.recipes.ui.fragment.recipes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.talbevia.recipes.R
import ru.talbevia.recipes.model.RecipesGroup

class RecipesGroupAdapter @Inject constructor(val context: Context) : RecyclerView.Adapter<RecipesGroupAdapter.RecipesViewHolder>() {

    private var dataList: List<RecipesGroup> = emptyList()
    /**
     * Read at click time, not bind time, so assigning it later still affects rows already on
     * screen; while null, clicks do nothing.
     */
    var itemClickListener: ((RecipesGroup) -> Unit)? = null

    // Inflates the item layout and wraps it in a new ViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecipesViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.fragment_recipes_item_title,
                        parent,
                        false)

        return RecipesViewHolder(view)
    }

    fun setData(list: List<RecipesGroup>) {
        // The diff must run before dataList is replaced, or both arguments would be the same list;
        // passing false turns moved items into remove-plus-insert updates.
        val result = DiffUtil.calculateDiff(DiffUtilCallback(list, dataList), false)
        dataList = list
        // Dispatched after the assignment so rebinds triggered by these notifications read the new
        // list.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // This method is called to display the data at the specified position.
    override fun onBindViewHolder(holder: RecipesViewHolder,
                                  position: Int) {
        holder.bind(dataList[position])
    }

    inner class RecipesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val recipesTitle = view.findViewById<TextView>(R.id.recipes_title)

        fun bind(recipesGroup: RecipesGroup) {
            recipesTitle.text = recipesGroup.name
            // Set again on every bind so a recycled view reports the group it currently shows.
            recipesTitle.setOnClickListener {
                itemClickListener?.invoke(recipesGroup)
            }
        }
    }
}
