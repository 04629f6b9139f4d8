/*
 * Converts between density-independent pixels and physical pixels by scaling with the context's
 * display density.
 */
package ru.talbevia.utils.android

import android.content.Context

object AndroidUtils {
    fun dpToPx(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }

    fun pxToDp(px: Float, context: Context): Float {
        return px / context.resources.displayMetrics.density
    }
}
