/*
 * Groups a promotion with its count and list position, all read-only.
 */
package ru.talbevia.app.ui.fragment.main.news.news.model

import ru.talbevia.db.model.Promotion

class PromotionWithCount (
    val model: Promotion,
    val promotionCount: Int,
    val position: Int
)
