package ru.talbevia.pud.core

import androidx.annotation.StringRes
import ru.talbevia.pud.R
import ru.talbevia.utils.exception.ApiException
import ru.talbevia.utils.exception.AppExceptions

/** The text shown for an error: the one its exception names, else the unknown-error text. */
object ErrorMapper {
    @JvmStatic
    @StringRes
    fun map(error: Throwable): Int = when (error) {
        is ApiException -> error.errorResId
        is AppExceptions -> error.errorResId
        else -> R.string.error_unknown
    }
}
