/*
 * Shows appeals in a RecyclerView. setItems stores the list and redraws every row.
 * onCreateViewHolder inflates one appeal row per holder, and onBindViewHolder fills that row's
 * three texts from the item at its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.pud.R
import ru.talbevia.pud.ui.fragment.appeals.AppealItem

/**
 * The appeals list (R.layout.appeal_item per appeal: its date, text and status); setItems shows a
 * new list in place of the old one.
 */
class AppealsAdapter : RecyclerView.Adapter<AppealsAdapter.Holder>() {

    private var items: List<AppealItem> = emptyList()

    /**
     * Each holder looks up its three TextViews once, when it is created, so binding only has to
     * set text.
     */
    class Holder(val root: ViewGroup) : RecyclerView.ViewHolder(root) {
        val dateText: TextView = root.findViewById(R.id.date_text)
        val titleText: TextView = root.findViewById(R.id.title_text)
        val statusText: TextView = root.findViewById(R.id.status_text)
    }

    fun setItems(items: List<AppealItem>) {
        this.items = items
        // This refreshes the whole list without diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.appeal_item, parent, false) as ViewGroup
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.dateText.text = item.date
        holder.titleText.text = item.description
        // The status is a string resource id, so setText(Int) resolves it; the date and
        // description are set as text directly.
        holder.statusText.setText(item.status.titleStrResId)
    }

    override fun getItemCount() = items.size
}
