/*
 * Shows a list of Message objects in a RecyclerView, each row with a formatted creation date and
 * an expandable text. setData swaps the whole list and redraws every row. The arrow listener in
 * each holder flips isExpanded on the Message in the shared data list and redraws that row, and
 * bind reads the flag back, so expansion state lives on the messages rather than in the views.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import ru.talbevia.app.R
import ru.talbevia.db.model.Message
import ru.talbevia.ui.view.ExpandableTextView

class MessageAdapter @Inject
constructor() : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    // Formatting in UTC means the day shown is the UTC calendar day of dateCreated, whatever the
    // device zone is.
    private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
        this.timeZone = TimeZone.getTimeZone("UTC")
    }

    internal var data: List<Message> = emptyList()

    fun setData(newData: List<Message>) {
        data = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val messageView = LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
        return MessageViewHolder(messageView)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class MessageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val date: TextView = view.findViewById(R.id.message_date)
        private val messageText: ExpandableTextView = view.findViewById(R.id.message)

        init {
            messageText.setArrowClickListener(object : ExpandableTextView.OnArrowClickListener {
                override fun onArrowClicked() {
                    // getOrNull returns null for NO_POSITION (-1) or for an index past the end
                    // after setData shrank the list, and the click is then ignored.
                    val message = data.getOrNull(adapterPosition) ?: return
                    message.isExpanded = !message.isExpanded
                    notifyItemChanged(adapterPosition)
                }
            })
        }

        fun bind(message: Message) {
            date.text = message.dateCreated?.let { dateFormat.format(it) }
            // Carriage returns become line breaks, so "a\r\nb" becomes "a\n\nb".
            messageText.text = message.text?.replace("\r", "\n")
            messageText.setExpanded(message.isExpanded)
        }
    }
}
