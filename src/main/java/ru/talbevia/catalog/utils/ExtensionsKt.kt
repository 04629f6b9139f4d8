/*
 * View helpers: a ViewHolder shortcut that formats a string resource through its item view's
 * context, and a dp-to-pixel conversion.
 */
@file:JvmName("ExtensionsKt")

package ru.talbevia.catalog.utils

import android.content.res.Resources
import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.ceil

fun RecyclerView.ViewHolder.getString(id: Int, vararg values: Any): String {
    return itemView.context.getString(id, *values)
}

val Number.dp: Int
    get() {
        // Uses the system display metrics and rounds up. For example, 1 dp at density 1.5 is 1.5
        // px, which becomes 2.
        return ceil(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                toFloat(),
                Resources.getSystem().displayMetrics
            )
        ).toFloat().toInt()
    }
