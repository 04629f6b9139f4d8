/*
 * A field-less shop bonuses sort choice; @Parcelize makes it Parcelable, as ShopBonusesSortType
 * requires.
 */
package ru.talbevia.catalog.model

import kotlinx.parcelize.Parcelize

@Parcelize
object ReducePercentageBonuses : ShopBonusesSortType
