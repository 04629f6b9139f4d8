/*
 * Shows a shop's comments in a RecyclerView, one row per CommentModel, with the date, author name
 * and a collapsible comment text. Tapping a row's arrow flips the model's isExpanded flag and
 * calls notifyItemChanged with EXPANDED_PAYLOAD. The payload-aware onBindViewHolder then only
 * updates the expand state, without rebinding the date, name and text. The inner view holder can
 * reach the adapter's items, date format and notify methods.
 */
package ru.talbevia.shops.ui.fragment.commentlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ru.talbevia.shops.R
import ru.talbevia.shops.model.CommentModel
import ru.talbevia.ui.adapter.BaseItemsRecyclerAdapter
import ru.talbevia.ui.view.ExpandableTextView

class CommentListAdapter : BaseItemsRecyclerAdapter<CommentModel, CommentListAdapter.CommentViewHolder>() {

    /**
     * One formatter is shared by every row, for example "05 March 2021" in an English locale;
     * month names follow the device locale.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    init {
        // Dates are rendered in UTC, so the shown day does not shift with the device time zone.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_comment_list_item, parent, false)
        return CommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Only the first payload is read. An empty list or DEFAULT_PAYLOAD does a full bind, and any
     * other value throws.
     */
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (payloads[0]) {
                DEFAULT_PAYLOAD -> {
                    onBindViewHolder(holder, position)
                }
                EXPANDED_PAYLOAD -> {
                    // Reads the flag the arrow click already flipped on the model, so the view and
                    // the model stay in step.
                    holder.setExpanded(items[position].isExpanded)
                }
                else -> {
                    throw IllegalArgumentException("CommentListAdapter: payload not supported")
                }
            }
        }
    }

    inner class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val commentDate = view.findViewById<TextView>(R.id.commentDate)
        private val userFullName = view.findViewById<TextView>(R.id.userFullName)
        private val commentText = view.findViewById<ExpandableTextView>(R.id.commentText)

        init {
            commentText.setArrowClickListener(object : ExpandableTextView.OnArrowClickListener {

                override fun onArrowClicked() {
                    // Returns early when getItem gives null, for example for a position that no
                    // longer maps to an item.
                    val model = getItem(adapterPosition) ?: return
                    model.isExpanded = !model.isExpanded
                    // Passing EXPANDED_PAYLOAD routes the update to the partial bind branch
                    // instead of a full rebind.
                    notifyItemChanged(adapterPosition, EXPANDED_PAYLOAD)
                }
            })
        }

        fun bind(commentModel: CommentModel) {
            commentDate.text = commentModel.dateCreated.dateToString()
            userFullName.text = commentModel.fullName
            setExpanded(commentModel.isExpanded)
            commentText.text = commentModel.comment
        }

        fun setExpanded(isExpanded: Boolean) {
            this.commentText.setExpanded(isExpanded)
        }
    }

    /**
     * A null date yields null, which leaves the date view empty.
     */
    private fun Date?.dateToString(): String? = this?.let(dateFormat::format)

    companion object {

        // These are the payload keys the partial onBindViewHolder understands.
        private const val DEFAULT_PAYLOAD = 0
        private const val EXPANDED_PAYLOAD = 1
    }
}
