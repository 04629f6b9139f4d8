/*
 * A stateless Parcelable SortType object whose type getter returns a constant.
 */
package ru.talbevia.catalog.model

import kotlinx.parcelize.Parcelize

@Parcelize
object NameLastToFirst : SortType {
    override val type: String
        get() = ""
}
