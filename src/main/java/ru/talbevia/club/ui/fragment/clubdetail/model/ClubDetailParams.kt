package ru.talbevia.club.ui.fragment.clubdetail.model

/**
 * Holds only the id of the club shown.
 */
class ClubDetailParams(val id: String)
