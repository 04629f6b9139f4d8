package ru.talbevia.catalog.model

import android.os.Parcelable

/**
 * Order of the shop bonuses list. Sealed, so a `when` over the four objects is exhaustive.
 */
sealed interface ShopBonusesSortType : Parcelable
