/*
 * Shows case-type titles as checkable rows, one checked at a time. Setting caseType redraws every
 * row. A tap reports the row's title and one-based number through onItemClick, then moves
 * selectedItem, whose observer redraws only the old and new rows.
 */
package ru.talbevia.app.ui.fragment.main.cases.createcase.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import ru.talbevia.app.R
import ru.talbevia.app.databinding.CaseChooseButtonItemBinding

class CaseTypeAdapter : RecyclerView.Adapter<CaseTypeAdapter.CaseTypeHolder>() {

    var onItemClick: ((String, Int) -> Unit)? = null

    var caseType: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Starts at -1, so no row is checked. Rows are redrawn only when the new index lies within
     * caseType: with three types, setting 5 is stored but nothing is redrawn.
     */
    var selectedItem: Int by Delegates.observable(-1) { _, old, new ->
        if (old != new && new >= 0 && new < caseType.size) {
            notifyItemChanged(old)
            notifyItemChanged(new)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseTypeHolder =
        CaseTypeHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.case_choose_button_item, parent, false))

    override fun onBindViewHolder(holder: CaseTypeHolder, position: Int) =
        holder.bind(caseType[position], position)

    override fun getItemCount(): Int = caseType.size

    inner class CaseTypeHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = CaseChooseButtonItemBinding.bind(view)
        fun bind(item: String, position: Int) = with(binding) {
            titleType.text = item
            // Recomputed on every bind, so a recycled holder never keeps a stale check.
            titleType.isChecked = position == selectedItem
            titleType.setOnClickListener {
                onItemClick?.invoke(
                    titleType.text.toString(),
                    position + 1)
                selectedItem = position

            }
        }
    }
}
