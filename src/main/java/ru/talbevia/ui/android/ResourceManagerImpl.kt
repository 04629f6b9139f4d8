/*
 * Implements ResourceManager by resolving every lookup through the injected Context.
 */
package ru.talbevia.ui.android

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceManagerImpl @Inject constructor(
    private val context: Context
) : ResourceManager {

    override fun getString(@StringRes id: Int, vararg args: Any?): String {
        // The spread operator passes the arguments to Context.getString, which formats them into
        // the string resource.
        return context.getString(id, *args)
    }

    override fun getDrawable(@DrawableRes id: Int): Drawable {
        // The !! operator turns a null drawable result into a NullPointerException.
        return context.getDrawable(id)!!
    }
}
