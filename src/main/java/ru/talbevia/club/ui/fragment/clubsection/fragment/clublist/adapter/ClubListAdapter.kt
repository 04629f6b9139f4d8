/*
 * Shows clubs in a RecyclerView, one row per club with its image and name, and reports a tapped
 * row by the club's id. setItems replaces the whole list and redraws every row. Binding and the
 * click listener read the same items list by position, so the reported id belongs to the row the
 * user sees. Rows show a placeholder drawable until the club image has loaded.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.club.R
import ru.talbevia.club.model.ClubModel
import ru.talbevia.ui.helper.ImageLoader

internal class ClubListAdapter : RecyclerView.Adapter<ClubListAdapter.ClubViewHolder>() {

    /**
     * Receives the id of the tapped club; while null, taps do nothing.
     */
    var onClubItemClicked: ((String) -> Unit)? = null

    private var items: List<ClubModel> = emptyList()

    fun setItems(items: List<ClubModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_club_list_item, parent, false)
        return ClubViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ClubViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ClubViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var clubImage: ImageView = view.findViewById(R.id.clubImage)
        private val clubTitle: TextView = view.findViewById(R.id.clubTitle)

        fun bind(club: ClubModel) {
            ImageLoader(
                clubImage,
                ru.talbevia.ui.R.drawable.ll_shop_image_placeholder,
                club.image).load()

            clubTitle.text = club.name
        }

        init {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) when the holder is not bound to a row, and
                // the check stops items from being indexed with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClubItemClicked?.invoke(items[position].id)
            }
        }
    }
}
