/*
 * Shows promotions as coupon rows in a RecyclerView. setData replaces the adapter's own list and
 * redraws every row. onBindViewHolder fills in each row's name, a date range and a logo loaded
 * with Glide. Tapping a row passes its promotion and image view to itemClickListener. Both date
 * formatters work in UTC and are shared by all rows.
 */
package ru.talbevia.app.ui.fragment.main.news.news.adapter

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
import ru.talbevia.db.model.Promotion
import ru.talbevia.ui.R

class PromotionAdapter() : RecyclerView.Adapter<PromotionAdapter.NewsViewHolder>() {
    private var data = mutableListOf<Promotion>()

    var itemClickListener: ((Promotion, ImageView) -> Unit)? = null

    /**
     * Stores copies of the given items rather than the caller's objects. It then redraws every
     * row, since no per-item diff is computed.
     */
    fun setData(list: List<Promotion>) {
        data.clear()
        list.forEach {
            data.add(it.copy())
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    inner class NewsViewHolder(var binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Text in single quotes in the pattern is output as written, so each date starts with its
     * fixed prefix and then a two-digit day, month and year. Dates are rendered in UTC, not the
     * device's time zone.
     */
    var simpleDateFormatStart: SimpleDateFormat = SimpleDateFormat(DATE_START, Locale.getDefault())
        .apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    var simpleDateFormatEnd: SimpleDateFormat = SimpleDateFormat(DATE_END, Locale.getDefault())
        .apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCouponBinding.inflate(inflater, parent, false)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        with(holder) {
            with(data[position]) {
                binding.textName.text = this.name
                // A missing start or end becomes an empty string, but the space between them
                // stays, so a row with only an end date begins with a space. The colour span runs
                // from 0 to the length of the formatted start, so it covers just that part; with
                // no start date it covers no characters.
                binding.date.text = SpannableString(
                    "${this.actualStart?.let { date -> simpleDateFormatStart.format(date) } ?: ""} ${
                        this.actualEnd?.let { date -> simpleDateFormatEnd.format(date) } ?: ""
                    }"
                )
                    .apply {
                        // Цветом выделяется только дата начала
                        setSpan(
                            ForegroundColorSpan(binding.root.context.getColor(R.color.man_color_2)),
                            0,
                            this@with.actualStart?.let { simpleDateFormatStart.format(it) }?.length ?: 0,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                Glide.with(binding.image)
                    .load(this.logoUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(binding.image)
            }
            // The handler looks up the item by the position captured at bind time and passes the
            // row's image view along with it.
            itemView.setOnClickListener {
                itemClickListener?.invoke(this@PromotionAdapter.data[position], binding.image)
            }
        }
    }

    companion object {
        private const val DATE_START = "'С 'dd.MM.yy"
        private const val DATE_END = "'по 'dd.MM.yy"
    }
}
