/*
 * Exposes the club feature's sub-components through a process-wide holder: `set` stores one
 * `ClubComponent` and `get` returns it, so `set` must run before any `get`.
 */
package ru.talbevia.club

import ru.talbevia.club.ui.fragment.clubalert.ClubAlertComponent
import ru.talbevia.club.ui.fragment.clubdetail.ClubDetailComponent
import ru.talbevia.club.ui.fragment.clubsection.ClubSectionComponent
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.ClubListComponent
import ru.talbevia.club.ui.fragment.userdiscount.UserDiscountComponent

interface ClubComponent {
    fun clubSectionComponent(): ClubSectionComponent
    fun clubDetailComponent(): ClubDetailComponent.Builder
    fun clubListComponent(): ClubListComponent.Builder
    fun userDiscountComponent(): UserDiscountComponent
    fun clubAlertComponent(): ClubAlertComponent
    companion object {
        /**
         * `lateinit`, so calling `get` before `set` throws `UninitializedPropertyAccessException`;
         * a later `set` replaces the stored instance.
         */
        private lateinit var instance: ClubComponent
        fun get() = instance
        fun set(component: ClubComponent) {
            instance = component
        }
    }
}
