/*
 * Holds one promotion's display and contact fields as a serializable data class, every field
 * nullable and mutable with defaults.
 */
package ru.talbevia.app.ui.fragment.main.news

import java.io.Serializable
import java.util.Date

data class PromotionParams(
    var id: String? = "",
    var name: String? = "",
    var actualStart: Date? = null,
    var actualEnd: Date? = null,
    var description: String? = "",
    var logoUrl: String? = "",
    var campaignType: Int? = 0,
    var url: String? = null,
    var phone: String? = null
) : Serializable
