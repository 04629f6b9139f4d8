package ru.talbevia.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base of the app's RecyclerView adapters. context is the list's, set once the adapter is
 * attached, so view holders can be inflated and texts resolved with it.
 */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected lateinit var context: Context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }
}
