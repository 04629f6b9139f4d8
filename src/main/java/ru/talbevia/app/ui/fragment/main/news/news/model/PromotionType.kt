/*
 * Links each promotion type to exactly one navigation type; of reverses that link and cannot fail,
 * since every NavigationType is used.
 */
package ru.talbevia.app.ui.fragment.main.news.news.model

enum class PromotionType(val navigationType: NavigationType) {
    STOCK(NavigationType.STOCK), BONES(NavigationType.BONES), MASTER_CLASS(NavigationType.MASTER_CLASS);
    companion object {
        fun of(navigationType: NavigationType): PromotionType = values().first { navigationType == it.navigationType }
    }
}
