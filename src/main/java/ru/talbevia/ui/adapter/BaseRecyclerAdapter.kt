package ru.talbevia.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Common base of the app's RecyclerView adapters.
 */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
