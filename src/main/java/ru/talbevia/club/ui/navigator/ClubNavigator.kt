/*
 * Opens club screens through the shared FragmentNavigator and tags each one with a Screen
 * constant. The section screen goes through newChain, while the detail, user-discount and alert
 * screens go through forward. Fragments are passed as factory lambdas, with clubId captured for
 * the detail and discount screens, so the navigator builds each fragment only when it runs the
 * factory.
 */
package ru.talbevia.club.ui.navigator

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.club.ui.fragment.clubalert.ClubAlertFragment
import ru.talbevia.club.ui.fragment.clubdetail.ClubDetailFragment
import ru.talbevia.club.ui.fragment.clubsection.ClubSectionFragment
import ru.talbevia.club.ui.fragment.userdiscount.UserDiscountFragment
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator

@Singleton
class ClubNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator
) {

    /**
     * Tags passed with each fragment; each value repeats its constant's name, so no two screens
     * share a tag.
     */
    object Screen {
        const val CLUB_SECTION = "CLUB_SECTION"
        const val CLUB_DETAIL = "CLUB_DETAIL"
        const val CLUB_USER_DISCOUNT = "CLUB_USER_DISCOUNT"
        const val CLUB_ALERT = "CLUB_ALERT"
    }

    fun navigateToClubSection() {
        fragmentNavigator.newChain(
            ClubSectionFragment.Companion::newInstance,
            Screen.CLUB_SECTION
        )
    }

    fun navigateToClubDetail(clubId: String) {
        fragmentNavigator.forward(
            { ClubDetailFragment.newInstance(clubId) },
            Screen.CLUB_DETAIL
        )
    }

    fun navigateToUserDiscount(clubId: String) {
        fragmentNavigator.forward(
            { UserDiscountFragment.newInstance(clubId) },
            Screen.CLUB_USER_DISCOUNT
        )
    }

    fun navigateToAlert() {
        fragmentNavigator.forward(
            { ClubAlertFragment.newInstance() },
            Screen.CLUB_ALERT
        )
    }

    fun navigateBack() {
        fragmentNavigator.navigateBack()
    }
}
