/*
 * InfoState case that pairs a discount text with a java.util.Date value.
 */
package ru.talbevia.club.ui.fragment.clubdetail.model

import java.util.Date

class UserDiscount(val discount: String, val date: Date) : InfoState()
