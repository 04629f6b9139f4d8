package ru.talbevia.catalog.model

import android.os.Parcelable

/**
 * Order of the catalog products list. Sealed, so a `when` over the four objects is exhaustive.
 */
sealed interface SortType : Parcelable {
    val type: String
}
