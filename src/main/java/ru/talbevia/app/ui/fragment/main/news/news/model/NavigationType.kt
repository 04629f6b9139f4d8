/*
 * Maps integer codes to navigation types; codes are not in declaration order, and of throws for
 * unknown codes.
 */
package ru.talbevia.app.ui.fragment.main.news.news.model

enum class NavigationType(val code: Int) {
    STOCK(0), BONES(2), MASTER_CLASS(1);
    companion object {
        fun of(code: Int): NavigationType = values().first { code == it.code }
    }
}
