/*
 * Declares the profile feature's dependency graph: a sub-component for each profile screen, plus
 * the navigator, network worker, repository, initializer and two mappers. The companion object
 * holds one graph instance, so set must be called with a built graph before any call to get.
 */
package ru.talbevia.profile

import ru.talbevia.profile.api.ProfileApiWorker
import ru.talbevia.profile.db.repository.ProfileRepository
import ru.talbevia.profile.db.room.mapper.ProfileMapper
import ru.talbevia.profile.ui.fragment.changeemailaddress.ChangeEmailAddressComponent
import ru.talbevia.profile.ui.fragment.changepassword.ChangePasswordComponent
import ru.talbevia.profile.ui.fragment.changephone.ChangePhoneComponent
import ru.talbevia.profile.ui.fragment.changeprofile.ChangeProfileComponent
import ru.talbevia.profile.ui.fragment.confirm_mobile_phone.ConfirmMobilePhoneComponent
import ru.talbevia.profile.ui.fragment.my_profile.MyProfileComponent
import ru.talbevia.profile.ui.navigation.ProfileNavigator

interface ProfileComponent {

    fun myProfileComponent(): MyProfileComponent

    fun changeProfileComponent(): ChangeProfileComponent

    fun changePasswordComponent(): ChangePasswordComponent

    fun changePhoneComponent(): ChangePhoneComponent

    fun changeEmailAddressComponent(): ChangeEmailAddressComponent

    /**
     * Returns a builder rather than a component, so callers supply their own inputs before
     * building.
     */
    fun confirmMobilePhoneComponent(): ConfirmMobilePhoneComponent.Builder

    fun navigator(): ProfileNavigator

    fun profileApiWorker(): ProfileApiWorker

    fun profileRepository(): ProfileRepository

    fun profileInitializer(): ProfileModuleInitializer

    /**
     * Mapper from the api.mapper package; the db mapper below has the same simple name, hence the
     * full name here.
     */
    fun profileMapper(): ru.talbevia.profile.api.mapper.ProfileMapper

    fun profileDBMapper(): ProfileMapper

    companion object {
        /**
         * Calling get before set throws UninitializedPropertyAccessException, as lateinit has no
         * default; a later set replaces the held graph.
         */
        private lateinit var instance: ProfileComponent

        fun get() = instance

        fun set(profileComponent: ProfileComponent) {
            instance = profileComponent
        }
    }

}
