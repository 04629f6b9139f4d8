/*
 * Binds coupons to RecyclerView rows. setData replaces the held list and redraws every row, and
 * onBindViewHolder fills each row with the name, a validity date line and a logo loaded by Glide.
 * The date line joins a formatted start and end and tints the start part. Row clicks pass the
 * coupon and its image view to itemClickListener.
 */
package ru.talbevia.app.ui.fragment.main.coupons.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import ru.talbevia.app.databinding.ItemCouponBinding
import ru.talbevia.db.model.Coupon
import ru.talbevia.ui.R

class CouponsAdapter : RecyclerView.Adapter<CouponsAdapter.CouponsViewHolder>() {

    companion object {
        /**
         * The quoted text is emitted literally, ahead of the day, month and two-digit year.
         */
        private const val DATE_START = "'С 'dd.MM.yy"
        private const val DATE_END = "'по 'dd.MM.yy"
    }

    var itemClickListener: ((Coupon, ImageView) -> Unit)? = null
    var simpleDateFormatStart: SimpleDateFormat = SimpleDateFormat(
        DATE_START,
        Locale.getDefault()
    ).apply {
        // Formatting in UTC keeps the shown day from shifting with the device time zone.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    var simpleDateFormatEnd: SimpleDateFormat = SimpleDateFormat(
        DATE_END,
        Locale.getDefault()
    ).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val data = mutableListOf<Coupon>()

    fun setData(list: List<Coupon>) {
        data.clear()
        // The whole list is replaced rather than merged, so rows from a previous call never
        // remain.
        data.addAll(list.map { it.copy() })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsViewHolder {
        return CouponsViewHolder(
            ItemCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CouponsViewHolder, position: Int) {
        with(holder.binding) {
            val coupon = data[position]
            textName.text = coupon.name
            val start =
                if (coupon.actualStart != null)
                    simpleDateFormatStart.format(coupon.actualStart!!)
                else ""
            val end =
                if (coupon.actualEnd != null)
                    simpleDateFormatEnd.format(coupon.actualEnd!!)
                else ""
            // Missing dates become empty strings. With only an end date, the text starts with a
            // space and the span covers zero characters.
            date.text = SpannableString("$start $end").apply {
                setSpan(
                    ForegroundColorSpan(root.context.getColor(R.color.Text_2)),
                    0,
                    start.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            Glide.with(image)
                .load(coupon.logoUrl)
                .placeholder(R.drawable.ic_placeholder)
                .into(image)
            root.setOnClickListener {
                // Looks the coupon up by the position captured when the row was bound, and passes
                // the row's ImageView along with it.
                itemClickListener?.invoke(data[position], image)
            }
        }
    }

    inner class CouponsViewHolder(var binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root)
}
