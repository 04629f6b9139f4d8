/*
 * Interface for looking up strings, with optional format arguments, and drawables by resource id.
 */
package ru.talbevia.ui.android

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ResourceManager {

    fun getString(@StringRes id: Int, vararg args: Any?): String

    fun getDrawable(@DrawableRes id: Int): Drawable
}
