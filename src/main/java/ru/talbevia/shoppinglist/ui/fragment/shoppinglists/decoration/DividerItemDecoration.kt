package ru.talbevia.shoppinglist.ui.fragment.shoppinglists.decoration

import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration as ListDivider

/**
 * A thin line under every row of the vertical list, in the theme's divider drawable.
 */
class DividerItemDecoration(context: Context) : ListDivider(context, VERTICAL)
