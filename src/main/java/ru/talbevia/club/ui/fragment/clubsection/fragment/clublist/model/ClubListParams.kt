/*
 * Holds the list type that a club list is opened with.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model

class ClubListParams(val type: ClubListType)
