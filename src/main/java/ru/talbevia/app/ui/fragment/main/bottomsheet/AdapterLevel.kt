/*
 * Shows ModelLevelCard items as rows with a title and a description. Assigning levels replaces the
 * whole list and redraws it, and each view holder keeps one binding that it refills for every
 * position.
 */
package ru.talbevia.app.ui.fragment.main.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.app.R
import ru.talbevia.app.databinding.BottomSheetLevelItemBinding
import ru.talbevia.app.model.ModelLevelCard

class AdapterLevel : RecyclerView.Adapter<AdapterLevel.LevelViewHolder>() {

    /**
     * Every assignment, even of the same list, rebinds all rows through notifyDataSetChanged
     * without comparing items.
     */
    var levels: List<ModelLevelCard> = listOf()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.bottom_sheet_level_item, parent, false
            )
        return LevelViewHolder(view)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.bind(levels[position])
    }

    override fun getItemCount(): Int {
        return levels.size
    }

    inner class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Made once per holder, so a recycled row reuses this binding instead of finding its views
         * again.
         */
        private val binding = BottomSheetLevelItemBinding.bind(view)

        fun bind(item: ModelLevelCard) {
            binding.titleDescriptionLevel.text = item.levelTitle
            binding.descriptionLevel.text = item.levelDescription
        }
    }
}
