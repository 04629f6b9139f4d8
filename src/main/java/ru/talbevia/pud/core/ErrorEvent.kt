package ru.talbevia.pud.core

import androidx.annotation.StringRes

/** An error for a screen to show once: the text of what went wrong. */
data class ErrorEvent(@StringRes val messageResId: Int)
