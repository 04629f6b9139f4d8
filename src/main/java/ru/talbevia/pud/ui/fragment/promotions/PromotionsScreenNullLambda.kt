package ru.talbevia.pud.ui.fragment.promotions

import ru.talbevia.pud.data.models.Promotion

/** Default content type of a promotion row: none. */
object PromotionsScreenNullLambda : Function1<Promotion, Any?> {
    /**
     * Every promotion gets null, so all rows share one content type.
     */
    override fun invoke(item: Promotion): Any? = null
}
