/*
 * InfoState case with no data, a singleton object compared by identity.
 */
package ru.talbevia.club.ui.fragment.clubdetail.model

object DiscountLoadState : InfoState()
