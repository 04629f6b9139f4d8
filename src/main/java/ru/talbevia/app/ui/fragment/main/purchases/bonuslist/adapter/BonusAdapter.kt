/*
 * Shows a list of bonus records in a RecyclerView, one inflated row per ModelBonus. setData
 * replaces the whole list and lets DiffUtilCallBack work out which rows changed. appendData and
 * clearData change the same backing list and redraw everything. Each BonusViewHolder looks up its
 * views once and, on bind, fills in dates, cheque number and bonus amounts, hiding the parts whose
 * values are missing.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import ru.talbevia.app.R
import ru.talbevia.app.model.ModelBonus
import ru.talbevia.catalog.utils.getString
import ru.talbevia.ui.utils.processBonusesOrCost

class BonusAdapter @Inject constructor(
    val context: Context
) : RecyclerView.Adapter<BonusAdapter.BonusViewHolder>() {

    companion object {
        private const val DATE_TIME = "dd.MM.yyyy"
        private const val DEFAULT_VALUE = "0"
        private const val DEFAULT_VALUE_WITH_DOT = "0.00"
    }

    /**
     * Dates are printed in UTC, so the shown day does not shift with the device's time zone. An
     * instant late in a UTC day keeps that day's date even on a device several hours ahead.
     */
    private val dateFormat = SimpleDateFormat(DATE_TIME, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Backing list for every row. setData, appendData and clearData all write to it, and positions
     * are read from it.
     */
    private var dataList: MutableList<ModelBonus> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_bonus_item, parent, false)
            .let { v -> BonusViewHolder(v) }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) =
        holder.bind(dataList[position])

    fun setData(list: List<ModelBonus>) {
        // The diff is computed against the current list before it is replaced, so the old contents
        // must still be in dataList here. Passing false turns off move detection.
        val diffUtilCallBack = DiffUtilCallBack(list, dataList)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallBack, false)
        // The list is copied into a new mutable list, so a later appendData or clearData does not
        // change the caller's list.
        dataList = list.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    fun appendData(list: List<ModelBonus>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    fun dateFormat(date: Date?): String? = date?.let { dateFormat.format(it) }

    inner class BonusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val bonusDate: TextView = view.findViewById(R.id.fragment_bonus_date)
        private val companyName: TextView = view.findViewById(R.id.company_name)
        private val checkNumber: TextView = view.findViewById(R.id.fragment_bonus_check_number_value)
        private val checkNumberGroup: Group = view.findViewById(R.id.fragment_bonus_check_number_group)
        private val bonusSpent: TextView = view.findViewById(R.id.fragment_bonus_spent_value)
        private val bonusActive: TextView = view.findViewById(R.id.fragment_bonus_active_value)
        private val burnDate: TextView = view.findViewById(R.id.fragment_bonus_burn_date_value)
        private val burnDateGroup: Group = view.findViewById(R.id.fragment_bonus_burn_date_group)

        fun bind(modelBonus: ModelBonus) {
            // A null title and an empty title both fall back to the default name string.
            val title = if (modelBonus.title.isNullOrEmpty()) {
                getString(ru.talbevia.ui.R.string.fragment_bonus_default_name)
            } else modelBonus.title

            val dateFormat = SimpleDateFormat(DATE_TIME, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val actualBurn = modelBonus.actualEnd?.let { dateFormat.format(it) }

            bonusDate.text = this@BonusAdapter.dateFormat(modelBonus.createdDate)
            checkNumber.text = modelBonus.chequeNumber
            companyName.text = title
            burnDate.text = actualBurn ?: ""

            // A missing creation date hides only the date view. A missing cheque number or burn
            // date hides its whole group. An empty cheque number is not null, so it is still
            // shown.
            bonusDate.isGone = modelBonus.createdDate == null
            checkNumberGroup.isGone = modelBonus.chequeNumber == null
            burnDateGroup.isGone = actualBurn == null

            // A missing amount is shown as the fixed text 0.00 and skips processBonusesOrCost.
            bonusSpent.text = modelBonus.writeOffBonus?.let { it.processBonusesOrCost() } ?: DEFAULT_VALUE_WITH_DOT
            bonusActive.text = modelBonus.chargedBonus?.let { it.processBonusesOrCost() } ?: DEFAULT_VALUE_WITH_DOT
        }
    }
}
