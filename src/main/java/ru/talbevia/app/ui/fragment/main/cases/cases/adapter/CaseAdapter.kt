/*
 * Shows ModelCase items in a RecyclerView, with each row holding a formatted creation date, an
 * expandable description and a status label. setData diffs the new list against the held one and
 * dispatches only the rows that changed. Each view holder reads its case from data by position. An
 * arrow tap flips that case's expansion flag and rebinds the row.
 */
package ru.talbevia.app.ui.fragment.main.cases.cases.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.talbevia.app.R
import ru.talbevia.app.model.ModelCase
import ru.talbevia.ui.view.ExpandableTextView

class CaseAdapter constructor(val context: Context) : RecyclerView.Adapter<CaseAdapter.CaseViewHolder>() {
    /**
     * Formats in UTC with default-locale month names, so a creation instant at 23:30 UTC shows
     * that UTC day whatever the device time zone.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private var data: List<ModelCase> = emptyList()

    fun setData(caseList: List<ModelCase>) {
        val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(this.data, caseList), false)
        // data is replaced before dispatchUpdatesTo, so item counts requested during the dispatch
        // match the new list.
        this.data = caseList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_case_item, parent, false)
        return CaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class CaseViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        private val date = view.findViewById<TextView>(R.id.fragment_case_date)
        private val message = view.findViewById<ExpandableTextView>(R.id.message)
        private val status = view.findViewById<TextView>(R.id.fragment_case_status)

        init {
            message.setArrowClickListener(object : ExpandableTextView.OnArrowClickListener {
                override fun onArrowClicked() {

                    val pos = adapterPosition
                    // The position is NO_POSITION while the row is being removed or laid out
                    // again, and data[pos] would then throw.
                    if (pos == RecyclerView.NO_POSITION) return
                    val mc = data[pos]
                    // The flag lives on the model rather than the holder, so expansion survives
                    // view recycling, and bind applies it.
                    mc.isExpandedMessage = !mc.isExpandedMessage
                    notifyItemChanged(pos)
                }
            })
        }

        fun bind(mc: ModelCase) {

            date.text = dateToString(mc.dateCreated)
            message.text = mc.description
            val array = context.resources.getStringArray(ru.talbevia.ui.R.array.adapter_case_status_array)
            // The status code is used as an index into the string array, and a missing status
            // falls back to index 0.
            val stat:String? = array[mc.status?.code ?: 0]
            status.text = stat

            message.setExpanded(mc.isExpandedMessage)
        }

        private fun dateToString(date: Date?): String? {
            return if (date == null) null else dateFormat.format(date)
        }
    }
}
