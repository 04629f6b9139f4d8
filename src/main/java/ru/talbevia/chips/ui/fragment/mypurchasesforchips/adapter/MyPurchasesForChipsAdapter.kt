/*
 * Shows the user's chip purchases in a RecyclerView, one row per model with the product name and
 * one line holding both dates. Assigning items replaces the whole list and redraws it.
 * onBindViewHolder hands the model at a position to the holder's bind, which formats the dates and
 * colors the end-date part.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.chips.R
import ru.talbevia.chips.databinding.ItemMyPurchasesForChipsBinding
import ru.talbevia.chips.model.MyPurchaseForChipsModel
import ru.talbevia.ui.utils.toDateFormat

class MyPurchasesForChipsAdapter : RecyclerView.Adapter<MyPurchasesForChipsAdapter.MyPurchasesForChipsViewHolder>() {

    var items = listOf<MyPurchaseForChipsModel>()
        set(value) {
            field = value
            // Without this call the RecyclerView keeps showing the old rows; it redraws every row
            // rather than working out per-item changes.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPurchasesForChipsViewHolder {
        val binding = ItemMyPurchasesForChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyPurchasesForChipsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyPurchasesForChipsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class MyPurchasesForChipsViewHolder(private val binding: ItemMyPurchasesForChipsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: MyPurchaseForChipsModel) {
            binding.name.text = model.productName

            val context = binding.dateStart.context
            // A null date is not skipped; null is passed on as the format argument.
            val dateStart = context.getString(R.string.fragment_my_purchases_for_chips_date_start, model.startDateTime?.toDateFormat())
            val dateFinish = context.getString(R.string.fragment_my_purchases_for_chips_date_end, model.finishDateTime?.toDateFormat())

            binding.dateStart.text = SpannableStringBuilder(dateStart)
                .append(" ")
                .apply {
                    // End date is shown in the accent color
                    val color = ContextCompat.getColor(context, ru.talbevia.ui.R.color.Accent_1)
                    // The length is read after the space is appended, so the span covers only
                    // dateFinish: with a 10-character dateStart, start is 11 and the span runs to
                    // the end.
                    val start = this.length
                    append(dateFinish)
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the span start takes the color,
                    // but text appended after it does not.
                    setSpan(ForegroundColorSpan(color), start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
        }
    }
}
