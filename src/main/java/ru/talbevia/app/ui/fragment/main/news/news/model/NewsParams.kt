package ru.talbevia.app.ui.fragment.main.news.news.model

/**
 * What the news screen lists, handed to its component when the fragment builds it.
 */
data class NewsParams(val navigationType: NavigationType)
