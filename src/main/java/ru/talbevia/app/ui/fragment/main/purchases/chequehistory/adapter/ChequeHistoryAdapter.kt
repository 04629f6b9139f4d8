/*
 * Shows a list of Cheque records in a RecyclerView, using one fragment_purchase_item row per
 * cheque with its number, date, discounted sum and a bonus line. The owner fills the list through
 * setData (a diffed replace), appendData or clearData, and each of these keeps dataList and the
 * adapter notifications in step. View holders read dataList by adapter position, both when binding
 * a row and when passing a row tap to itemOnClickListener.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import ru.talbevia.app.R
import ru.talbevia.db.model.Cheque
import ru.talbevia.ui.utils.processBonusesOrCost

class ChequeHistoryAdapter @Inject constructor(
    val context: Context,
) : RecyclerView.Adapter<ChequeHistoryAdapter.ChequeHistoryViewHolder>() {

    /**
     * Called with the cheque of the tapped row; while it is null, taps do nothing.
     */
    var itemOnClickListener: ((Cheque) -> Unit)? = null

    /**
     * The single source for rows: setData swaps in a new list copied from the caller's, while
     * appendData and clearData change this list in place.
     */
    private var dataList = mutableListOf<Cheque>()
    /**
     * Fixed to UTC, so the shown day is the UTC calendar day of the timestamp, not the device's;
     * month names follow the device locale.
     */
    private val dateFormat = SimpleDateFormat(DATE_TIME, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChequeHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_purchase_item, parent, false)
            return ChequeHistoryViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(
        holder: ChequeHistoryViewHolder,
        position: Int
    ) {
        holder.bind(dataList[position])
    }

    fun setData(list: List<Cheque>) {
        // The diff is computed against the old dataList before it is replaced; with move detection
        // off, reordered items show up as removals plus insertions.
        val diffResult = DiffUtil.calculateDiff(DiffUtilCallBack(list, dataList), false)
        dataList = list.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    fun appendData(list: List<Cheque>) {
        dataList.addAll(list)
        // Appending rebinds every row rather than notifying only the inserted range.
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    private fun dateToString(date: Date?): String? {
        // A null date gives null text, which leaves the date field empty.
        return if (date == null) null else dateFormat.format(date)
    }

    inner class ChequeHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val subject: TextView = view.findViewById(R.id.fragment_purchase_item_subject)
        private val date: TextView = view.findViewById(R.id.fragment_purchase_item_date)
        private val summ: TextView = view.findViewById(R.id.fragment_purchase_item_summ)
        private val bonus: TextView = view.findViewById(R.id.fragment_purchase_item_bonus)
        private val locale = Locale("ru")
        /**
         * Starts from Russian number rules, but its symbols are replaced in init.
         */
        private val decimalFormat = NumberFormat.getInstance(locale) as DecimalFormat
        private val decimalFormatSymbol= DecimalFormatSymbols.getInstance()

        /**
         * Always two decimals; the symbols come from the device default locale with only the
         * decimal separator forced to '.', so grouping follows the device, e.g. 1234.5 becomes
         * 1,234.50 with an English default.
         */
        init {
            decimalFormat.maximumFractionDigits = 2
            decimalFormat.minimumFractionDigits = 2
            decimalFormatSymbol.decimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = decimalFormatSymbol

            itemView.setOnClickListener {
                // NO_POSITION appears while the row is being removed or is not yet laid out;
                // indexing dataList then would fail or pick the wrong cheque.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemOnClickListener?.invoke(dataList[position])
                }
            }
        }

        fun bind(model: Cheque) {

            subject.text = model.number
            date.text = dateToString(model.date)
            summ.text = context.getString(
                ru.talbevia.ui.R.string.common_sum,
                decimalFormat.format(model.summDiscounted)
            )

            val bonusValue = model.bonus
            // The sign is read from the text form of bonus: a leading minus picks common_bonuses,
            // and anything else, zero included, picks the positive string.
            bonus.text = context.getString(
                if(bonusValue.toString().startsWith('-')) ru.talbevia.ui.R.string.common_bonuses else  ru.talbevia.ui.R.string.adapter_cheque_info_bonus_positive,
                bonusValue.toString().processBonusesOrCost()
            )
        }
    }

    companion object {
        private const val DATE_TIME = "dd MMMM yyyy"
    }
}
