/*
 * Shows one purchase receipt as a list of rows. Position 0 is a header with the cheque number,
 * date and shop. The last position holds a footer with the bonus and sum totals. Every position
 * between them is a cheque item, so item rows read the list at position minus one. Header holders
 * route taps on the shop name or address through the shared Listener object, which callers set to
 * receive them. Item ids are plain positions.
 */
package ru.talbevia.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.talbevia.app.R
import ru.talbevia.db.model.Cheque
import ru.talbevia.db.model.ChequeItem
import ru.talbevia.ui.utils.processBonusesOrCost

class AdapterChequeInfo(cheque: Cheque, chequeItemList: List<ChequeItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cheque feeds both the header and the footer rows; the item list feeds only the rows
     * between them.
     */
    private var _cheque = cheque
    private var _chequeItemList = chequeItemList

    /**
     * Listener is one object shared by every adapter and holder, so the callback set last is used
     * by all headers until it is replaced.
     */
    object Listener {

        var onShopClickListener: OnShopClickListener? = null
    }

    interface OnShopClickListener {

        fun onShopClick()
    }

    init {
        // Stable ids are only the positions, as getItemId shows.
        setHasStableIds(true)
    }

    companion object {

        const val HEADER_TYPE = 0
        const val ITEM_TYPE = 1
        const val FOOTER_TYPE = 2
        const val TAB = 3

        private const val DEFAULT_VALUE = "0"
        private const val DEFAULT_VALUE_WITH_DOT = "0.00"
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val _header = itemView as ConstraintLayout
        private val _chequeNameTextView = _header.findViewById<TextView>(R.id.fragment_purchase_info_cheque_name)
        private val _chequeDateTextView = _header.findViewById<TextView>(R.id.fragment_purchase_info_cheque_date)
        private val _shopNameTextView = _header.findViewById<TextView>(R.id.fragment_purchase_info_cheque_shop_name)
        private val _shopAddressTextView = _header.findViewById<TextView>(R.id.fragment_purchase_info_cheque_shop_address)

        /**
         * Dates are formatted in UTC with the day, full month name and year in the device locale;
         * in an English locale, 5 March 2021 shows as "05 March 2021".
         */
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }

        init {
            // A tap on the shop's name or address goes to the registered listener, which opens the shop.
            val onShopClick = View.OnClickListener { Listener.onShopClickListener?.onShopClick() }
            _shopNameTextView.setOnClickListener(onShopClick)
            _shopAddressTextView.setOnClickListener(onShopClick)
        }

        fun bind(cheque: Cheque) {

            _chequeNameTextView.text = cheque.number
            _chequeDateTextView.text = dateToString(cheque.date)
            _shopNameTextView.text = cheque.orgUnitName
            _shopAddressTextView.text = cheque.orgUnitAddress
        }

        private fun dateToString(date: Date?): String? {
            // A null date yields null text, which leaves the date view empty.
            return date?.run { dateFormat.format(this) }
        }
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val _footer = itemView as ConstraintLayout
        private val bonusesSpent = _footer.findViewById<TextView>(R.id.fragment_purchase_info_bonuses_spent_value)
        private val discount = _footer.findViewById<TextView>(R.id.fragment_purchase_info_discount_value)
        private val _chequeAmountTextView = _footer.findViewById<TextView>(R.id.fragment_purchase_info_cheque_amount)
        private val _chequeBonusTextView = _footer.findViewById<TextView>(R.id.fragment_purchase_info_cheque_bonus)

        fun bind(cheque: Cheque) {

            val context = itemView.context

            // Amounts are cut to two decimals, not rounded; 12.349 shows as 12.34.
            bonusesSpent.text = cheque.bonusSpent.setScale(2, RoundingMode.DOWN).toString()
            // The discount is the full sum minus the discounted sum; 1000.00 and 850.50 show
            // 149.50.
            discount.text = cheque.summ.subtract(cheque.summDiscounted).setScale(2, RoundingMode.DOWN).toString()
            _chequeAmountTextView.text = context.getString(ru.talbevia.ui.R.string.common_sum, cheque.summDiscounted.setScale(2, RoundingMode.DOWN))
            // The string is chosen by the bonus's text form: a leading '-' picks common_bonuses,
            // and anything else, zero included, picks the positive-bonus string.
            _chequeBonusTextView.text =
                    context.getString(
                            if (cheque.bonus.toString().startsWith('-')) ru.talbevia.ui.R.string.common_bonuses
                            else ru.talbevia.ui.R.string.adapter_cheque_info_bonus_positive,
                            cheque.bonus.toString().processBonusesOrCost()
                    )
        }
    }

    class ChequeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val _layout = itemView as ConstraintLayout
        private val locale = Locale("ru")
        /**
         * The cast expects the number format for the Russian locale to be a DecimalFormat.
         */
        private val decimalFormat = NumberFormat.getInstance(locale) as DecimalFormat
        private val decimalFormatSymbol = DecimalFormatSymbols.getInstance()
        private val _chequeItemCountTextView = _layout.findViewById<TextView>(R.id.fragment_purchase_info_cheque_item_count)
        private val _chequeItemNameTextView = _layout.findViewById<TextView>(R.id.fragment_purchase_info_cheque_item_name)
        private val _chequeItemQuantityTextView = _layout.findViewById<TextView>(R.id.fragment_purchase_info_cheque_item_quantity)
        private val _chequeItemAmountTextView = _layout.findViewById<TextView>(R.id.fragment_purchase_info_cheque_item_amount)

        fun bind(chequeItem: ChequeItem, position: Int) {

            decimalFormat.maximumFractionDigits = 2
            decimalFormat.minimumFractionDigits = 2
            decimalFormatSymbol.decimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = decimalFormatSymbol

            // The shown row number is the adapter position, so the first item, at position 1 after
            // the header, is numbered 1.
            _chequeItemCountTextView.text = position.toString()
            _chequeItemNameTextView.text = chequeItem.productName
            // The quantity is turned into a double and cut toward zero, so 2.75 shows as "2"; a
            // null quantity shows "0".
            _chequeItemQuantityTextView.text = chequeItem.quantity?.toDouble()?.toInt()?.toString() ?: DEFAULT_VALUE
            // The discounted sum is shown as it is stored, and "0.00" is shown when it is absent.
            _chequeItemAmountTextView.text = chequeItem.discountedSumm ?: DEFAULT_VALUE_WITH_DOT
        }
    }

    class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // Any other type inflates an item row.
            HEADER_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_purchase_info_header, parent, false)
                HeaderViewHolder(view)
            }
            FOOTER_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_purchase_info_footer, parent, false)
                FooterViewHolder(view)
            }
            TAB -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_purchase_info_tab, parent, false)
                // The row height is the parent's measured height less 16 pixels, so it depends on
                // the parent having been measured already.
                view.layoutParams.height = parent.measuredHeight - 16
                TabViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_purchase_info_cheque_item, parent, false)
                ChequeItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each cast holds because onCreateViewHolder built the matching holder for the type this
        // same method returns.
        when (getItemViewType(position)) {
            HEADER_TYPE -> (holder as HeaderViewHolder).bind(_cheque)
            FOOTER_TYPE -> (holder as FooterViewHolder).bind(_cheque)
            TAB -> (holder as TabViewHolder).bind()
            else -> (holder as ChequeItemViewHolder).bind(_chequeItemList[position - 1], position)
        }
    }

    override fun getItemViewType(position: Int): Int {

        return when (position) {
            0 -> HEADER_TYPE
            // With three items the footer sits at position 4, and every other position other than
            // 0 is an item.
            _chequeItemList.size + 1 -> FOOTER_TYPE
            else -> ITEM_TYPE
        }
    }

    /**
     * The count adds the header and footer to the items, so an empty list still shows two rows:
     * the header at 0 and the footer at 1.
     */
    override fun getItemCount(): Int = _chequeItemList.size + 2

    override fun getItemId(position: Int): Long = position.toLong()
}
