package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.pud.R

/** The notifications list: each row (notification_item) shows a notification's date and its text. */
class ContactListAdapter : ListAdapter<ContactItem, ContactListAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.date_text)
        val message: TextView = view.findViewById(R.id.message_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.notification_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.date.text = formatTimeStamp(item.lastSeen.time, "dd.MM.yyyy")
        holder.message.text = item.firstName
    }

    private object Diff : DiffUtil.ItemCallback<ContactItem>() {
        override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem) = oldItem == newItem
    }
}
