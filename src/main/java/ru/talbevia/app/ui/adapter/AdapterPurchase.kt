/*
 * Builds one list row per purchase: getView inflates a fresh row, fills in the number, the
 * formatted date and the sum, colours the bonus text by its sign, and adds outer margins to the
 * first and last rows. One date formatter fixed to UTC is shared by all rows, and the two private
 * helpers are used only by getView.
 */
package ru.talbevia.app.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ru.talbevia.app.R
import ru.talbevia.app.model.ModelPurchase

/**
 *  Адаптер для отображения списока покупок
 *
 */
class AdapterPurchase(
        private val context: Activity,
        private val values: List<ModelPurchase>
) : ArrayAdapter<ModelPurchase>(context, R.layout.fragment_purchase_item, values) {

    /**
     * Because the formatter uses UTC, a date stored as midnight UTC shows the same calendar day
     * whatever the device time zone is. Month names follow the default locale.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM yyyy",
            Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * The lint warning is suppressed because convertView is ignored, so every call inflates a new
     * row.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.fragment_purchase_item, parent, false)
        val subjectView = view.findViewById<TextView>(R.id.fragment_purchase_item_subject)
        val dateView = view.findViewById<TextView>(R.id.fragment_purchase_item_date)
        val summView = view.findViewById<TextView>(R.id.fragment_purchase_item_summ)
        val bonusView = view.findViewById<TextView>(R.id.fragment_purchase_item_bonus)

        subjectView.text = values[position].number
        dateView.text = dateToString(values[position].date)
        summView.text = context.getString(ru.talbevia.ui.R.string.common_sum, values[position].summ)

        when {
            // The bonus must be non-null, or the !! throws a NullPointerException. The <= test
            // uses compareTo, which ignores scale, so 0.00 takes this branch just as 0 or a
            // negative value does. Only positive bonuses reach the else branch.
            values[position].bonus!! <= BigDecimal(0) -> {
                bonusView.setTextColor(ContextCompat.getColor(context, ru.talbevia.ui.R.color.man_color_5))
                bonusView.text = context.getString(ru.talbevia.ui.R.string.adapter_purchase_bonus_empty, values[position].bonus)
            }
            else -> {
                bonusView.setTextColor(ContextCompat.getColor(context, ru.talbevia.ui.R.color.man_color_3))
                bonusView.text = context.getString(ru.talbevia.ui.R.string.adapter_purchase_bonus, values[position].bonus)
            }
        }

        // Both checks below share this one params object, so a list with a single item gives that
        // row top, bottom and side margins. Rows that are neither first nor last keep the layout
        // params they got when inflated.
        val layoutParams = ConstraintLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // A value of 5 dp at a density of 2.0 becomes 10 px.
        val margin = convertDpToPx(5)

        // last() would throw on an empty list. getView is only called for a valid position, so the
        // list has at least one element here.
        if (values.last() == values[position]) {
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            layoutParams.bottomMargin = margin
            view.layoutParams = layoutParams
        }

        if (values.first() == values[position]) {
            layoutParams.topMargin = margin
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            view.layoutParams = layoutParams
        }

        return view
    }

    /**
     * applyDimension multiplies dp by the display density, and toInt truncates the result. For
     * example, 5 dp at a density of 1.5 gives 7.5, which becomes 7.
     */
    private fun convertDpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics).toInt()
    }

    /**
     * A null date gives null, which leaves the date TextView empty.
     */
    private fun dateToString(date: Date?): String? {
        return date?.let {
            dateFormat.format(it)
        }
    }

}
