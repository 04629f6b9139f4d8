/*
 * Shows a list of strings as checkable rows and tracks one selected index. A tap on a row passes
 * its text and position to onClick, then stores that position in selectedItem. The observer on
 * selectedItem redraws the old and new rows, so bind checks only the row that matches
 * selectedItem. Replacing collection redraws every row.
 */
package ru.talbevia.ui.dialog.bottomsheetpicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import ru.talbevia.ui.R
import ru.talbevia.ui.databinding.ItemBottomSheetPickerBinding

internal class BottomSheetPickerAdapter(
    private val onClick: (String, Int) -> Unit
) : RecyclerView.Adapter<BottomSheetPickerAdapter.BottomSheetPickerHolder>() {

    /**
     * selectedItem is not reset here, so the same index stays checked in the new list.
     */
    var collection: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Redraws only when the index changes and lies inside collection. For example, moving from 1
     * to 3 refreshes rows 1 and 3, while setting NO_POSITION refreshes nothing, so the old checked
     * row stays drawn until it is rebound.
     */
    var selectedItem: Int by Delegates.observable(RecyclerView.NO_POSITION) { _, oldValue, newValue ->
        if (oldValue == newValue) return@observable
        if (newValue in collection.indices) {
            notifyItemChanged(oldValue)
            notifyItemChanged(newValue)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerHolder {
        return BottomSheetPickerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bottom_sheet_picker, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BottomSheetPickerHolder, position: Int) {
        holder.bind(collection[position], position)
    }

    override fun getItemCount(): Int = collection.size

    inner class BottomSheetPickerHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemBottomSheetPickerBinding.bind(view)

        init {
            binding.titleType.setOnClickListener {
                onClick(binding.titleType.text.toString(), layoutPosition)
                selectedItem = layoutPosition
            }
        }

        fun bind(item: String, position: Int) {
            binding.titleType.text = item
            binding.titleType.isChecked = position == selectedItem
        }
    }
}
