/*
 * Maps each profile-area destination to one navigator call. Each fragment is built lazily through
 * a factory lambda and tagged with a key from Screen. The my-profile route goes through newChain,
 * and the two editors use startForResult with the caller's request code. Navigating back, and the
 * other fragment routes, go to FragmentNavigator. Only the call-app route goes to
 * ActivityNavigator. As a @Singleton, one injected instance is shared within its component.
 */
package ru.talbevia.profile.ui.navigation

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.auth.ui.fragment.captcha.CaptchaFragment
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.profile.ui.fragment.changeemailaddress.ChangeEmailAddressFragment
import ru.talbevia.profile.ui.fragment.changepassword.ChangePasswordFragment
import ru.talbevia.profile.ui.fragment.changephone.ChangePhoneFragment
import ru.talbevia.profile.ui.fragment.changeprofile.ChangeProfileFragment
import ru.talbevia.profile.ui.fragment.confirm_mobile_phone.ConfirmMobilePhoneFragment
import ru.talbevia.profile.ui.fragment.my_profile.MyProfileFragment
import ru.talbevia.profile.ui.fragment.profileweb.ProfileWebFragment

@Singleton
class ProfileNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator,
    private var activityNavigator: ActivityNavigator,
) {

    /**
     * The flag goes straight into MyProfileFragment.newInstance. This is the only route here that
     * uses newChain instead of forward or startForResult.
     */
    fun navigateToMyProfile(isNavigateAfterChangePhone: Boolean) {
        fragmentNavigator.newChain(
            { MyProfileFragment.newInstance(isNavigateAfterChangePhone) },
            Screen.MY_PROFILE
        )
    }

    /**
     * requestCode is handed to startForResult unchanged, the same pattern navigateToChangePassword
     * follows.
     */
    fun navigateToChangeProfile(requestCode: Int) {
        fragmentNavigator.startForResult(
            { ChangeProfileFragment.newInstance() },
            requestCode,
            Screen.CHANGE_PROFILE
        )
    }

    /**
     * The token is not stored here; it travels only in the new fragment's arguments.
     */
    fun navigateToConfirmMobilePhone(token: String) {
        fragmentNavigator.forward({ ConfirmMobilePhoneFragment.newInstance(token) }, Screen.CONFIRM_MOBILE_PHONE)
    }

    fun navigateToChangePassword(requestCode: Int) {
        fragmentNavigator.startForResult(
            { ChangePasswordFragment.newInstance() },
            requestCode,
            Screen.CHANGE_PASS
        )
    }

    fun navigateToChangePhone() {
        fragmentNavigator.forward({ ChangePhoneFragment.newInstance() }, Screen.CHANGE_PHONE)
    }

    fun navigateToChangeEmailAddress() {
        fragmentNavigator.forward({ ChangeEmailAddressFragment.newInstance() }, Screen.CHANGE_EMAIL_ADDRESS)
    }

    /**
     * title and url go into ProfileWebFragment's arguments, which fall back to an empty title when
     * the value is absent.
     */
    fun navigateToWeb(title: String, url: String) {
        fragmentNavigator.forward({ ProfileWebFragment.newInstance(title, url) }, Screen.WEB)
    }

    /**
     * The one route that leaves fragment navigation: it delegates to ActivityNavigator with the
     * phone string as given.
     */
    fun navigateToCallApp(phone: String) {
        activityNavigator.navigateToCallApp(phone)
    }

    /**
     * CaptchaFragment is built with its bare constructor, so this route passes it no arguments.
     */
    fun navigateToCaptcha() {
        fragmentNavigator.forward({ CaptchaFragment() }, Screen.CAPTCHA)
    }

    fun navigateBack() {
        fragmentNavigator.navigateBack()
    }

    /**
     * Tags paired with each fragment factory. Each route above uses its own key, so adding a
     * screen means adding a constant here too.
     */
    object Screen {
        const val MY_PROFILE = "MY_PROFILE"
        const val CHANGE_PROFILE = "CHANGE_PROFILE"
        const val CONFIRM_MOBILE_PHONE = "CONFIRM_MOBILE_PHONE"
        const val CHANGE_PASS = "CHANGE_PASS"
        const val CHANGE_PHONE = "CHANGE_PHONE"
        const val CHANGE_EMAIL_ADDRESS = "CHANGE_EMAIL_ADDRESS"
        const val WEB = "WEB"
        const val CAPTCHA = "CAPTCHA"
    }
}
