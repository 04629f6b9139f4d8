/*
 * Shows a held list of recipes in a RecyclerView. setData diffs a new list against the current one
 * and notifies only the changed rows. Each bound row shows a recipe's name and icon, and passes
 * that recipe to onItemClickListener when its card is tapped.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.talbevia.recipes.R
import ru.talbevia.recipes.model.Recipes
import ru.talbevia.ui.helper.ImageLoader

class RecipesAdapter @Inject constructor(
    val context: Context,
) : RecyclerView.Adapter<RecipesAdapter.RecipesViewHolder>() {

    private var dataList = listOf<Recipes>()
    /**
     * Receives the recipe of a tapped card; the click handler dereferences it with !!, so it must
     * be set before any row is tapped.
     */
    var onItemClickListener: ((Recipes) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecipesViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.fragment_item_recipes,
            parent,
            false
        )
        return RecipesViewHolder(view)
    }

    fun setData(list: List<Recipes>) {
        // The diff compares against the current dataList, so it has to be computed before the
        // field is replaced; with move detection off, a reordered row is reported as a removal
        // plus an insertion.
        val result = DiffUtil.calculateDiff(DiffUtilCallback(list, dataList), false)
        dataList = list
        // Dispatching after the swap means the notified rows rebind from the new list.
        result.dispatchUpdatesTo(this)
    }

    inner class RecipesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val recipesTitle: TextView = view.findViewById(R.id.fragment_item_recipes_title)
        private val recipesImage: ImageView = view.findViewById(R.id.fragment_item_recipes_image)
        private val constraint: CardView = view.findViewById(R.id.fragment_item_constraint)


        fun bind(recipes: Recipes) {
            recipesTitle.text = recipes.name
            ImageLoader(recipesImage,
                ru.talbevia.ui.R.drawable.ll_shop_image_plaseholder,
                recipes.icon,
                Pair(0, 0)).load()
            // The listener is set again on every bind, so a recycled holder reports the recipe it
            // now shows.
            constraint.setOnClickListener{
                onItemClickListener!!.invoke(recipes)
            }
        }
    }

}
