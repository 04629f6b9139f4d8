package ru.talbevia.pud.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.pud.R

/** One choice of a picker sheet: its title, whether it is the sheet's selection, and what a tap does. */
class PickerChoice(val title: String, val isChecked: () -> Boolean, val onClick: () -> Unit)

/**
 * The pickers' radio list (R.layout.radio_button_item per choice). A row's check is read from its
 * choice on every bind, so notifyDataSetChanged shows a new selection.
 */
class PickerAdapter(private val choices: List<PickerChoice>) : RecyclerView.Adapter<PickerAdapter.Holder>() {

    class Holder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.radio_button_item, parent, false) as RadioButton
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val choice = choices[position]
        holder.radioButton.text = choice.title
        holder.radioButton.isChecked = choice.isChecked()
        holder.radioButton.setOnClickListener { choice.onClick() }
    }

    override fun getItemCount() = choices.size
}
