/*
 * Shows a list of purchases paid in chips. The items list feeds the RecyclerView, and each row is
 * bound with a name, an icon and a styled price. A tap on a row sends that item's id to
 * onItemClickListener. Replacing items redraws the whole list, and the click handler reads the
 * current items at the row's current position, so it always sees the latest data.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips.adapter

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import ru.talbevia.chips.R
import ru.talbevia.chips.databinding.ItemPurchasesForChipsBinding
import ru.talbevia.chips.model.PurchaseForChipsModel
import ru.talbevia.ui.R.color.man_color_2
import ru.talbevia.ui.utils.loadImageFromUrl

/**
 * Purchases for Chips list adapter
 */
class PurchasesForChipsAdapter : RecyclerView.Adapter<PurchasesForChipsAdapter.PurchasesForChipsViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged. Changing the old list
     * in place gives no such update.
     */
    var items: List<PurchaseForChipsModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the id of the tapped item. Nothing happens when no listener is set or the item has
     * no id.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasesForChipsViewHolder {
        val binding = ItemPurchasesForChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurchasesForChipsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchasesForChipsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PurchasesForChipsViewHolder(private val binding: ItemPurchasesForChipsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // getOrNull turns a position of NO_POSITION (-1), or one past the end of the list,
                // into null, so such taps are ignored.
                items.getOrNull(absoluteAdapterPosition)?.id?.let { id ->
                    onItemClickListener?.invoke(id)
                }
            }
        }

        fun bind(model: PurchaseForChipsModel) {
            binding.name.text = model.productName
            binding.image.loadImageFromUrl(model.iconUrl, R.drawable.image_placeholder)

            // A fractional amount is truncated by toInt, and a null amount shows as 0. The same
            // whole number picks the plural form below, so the number and the word agree.
            val amountPoints = (model.amountPoints?.toInt() ?: 0).toString()
            val quantity = model.amountPoints?.toInt() ?: 0

            val formattedPrice = SpannableStringBuilder(
                binding.root.resources.getQuantityString(
                    R.plurals.plural_quantity_deducted_chips,
                    quantity,
                    amountPoints
                )
            )

            // All three spans cover the tail of the text, which starts at the total length minus
            // the length of the second space-separated word. For "150 chips" that is 9 − 5 = 4,
            // which covers "chips". The plural string needs at least one space, or split(" ")[1]
            // throws.
            formattedPrice.setSpan(
                AbsoluteSizeSpan(
                    ceil(
                        TypedValue.applyDimension(
                            COMPLEX_UNIT_SP,
                            12F,
                            Resources.getSystem().displayMetrics
                        )
                    ).toInt()
                ),
                formattedPrice.length - formattedPrice.split(" ")[1].length,
                formattedPrice.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            formattedPrice.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        man_color_2
                    )
                ),
                formattedPrice.length - formattedPrice.split(" ")[1].length,
                formattedPrice.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            formattedPrice.setSpan(
                StyleSpan(Typeface.NORMAL),
                formattedPrice.length - formattedPrice.split(" ")[1].length,
                formattedPrice.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.price.text = formattedPrice
        }
    }
}
