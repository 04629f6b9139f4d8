package ru.talbevia.club.ui.fragment.clubdetail.model

/**
 * Closed set of states posted to infoStateLiveData, so a when over it can omit else.
 */
sealed class InfoState
