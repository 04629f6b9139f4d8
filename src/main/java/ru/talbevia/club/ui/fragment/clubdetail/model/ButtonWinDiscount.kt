/*
 * InfoState case with no data; as an object, one instance is shared.
 */
package ru.talbevia.club.ui.fragment.clubdetail.model

object ButtonWinDiscount : InfoState()
