/*
 * Gives each list type an integer code. of converts a code back and throws NoSuchElementException
 * for an unknown code.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model

enum class ClubListType(val code: Int) {
    MY_LIST(0),
    ALL_LIST(1);

    companion object {

        fun of(code: Int): ClubListType {
            return values().first { it.code == code }
        }
    }
}
