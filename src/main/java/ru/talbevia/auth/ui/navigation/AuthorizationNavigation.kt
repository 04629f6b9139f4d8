/*
 * Turns each NavigationType of the sign-in flow into a new fragment that NavigationBase places in
 * R.id.auth_container, with NavigationType.Login passed as its third argument. It also hands
 * external URLs off to whichever app the system chooses.
 */
package ru.talbevia.auth.ui.navigation

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import ru.talbevia.auth.R
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.fragment.AuthWebFragment
import ru.talbevia.auth.ui.fragment.PhoneCheck
import ru.talbevia.auth.ui.fragment.PhoneCheckCode
import ru.talbevia.auth.ui.fragment.RePassword
import ru.talbevia.auth.ui.fragment.RePasswordStep2
import ru.talbevia.auth.ui.fragment.captcha.CaptchaFragment
import ru.talbevia.auth.ui.fragment.loading.Loading
import ru.talbevia.auth.ui.fragment.login.Login
import ru.talbevia.auth.ui.fragment.registration.Registration
import ru.talbevia.auth.ui.fragment.repassword.RePasswordStep3
import ru.talbevia.legacy.ui.navigations.NavigationBase
import ru.talbevia.legacy.ui.navigations.NavigationType

class AuthorizationNavigation(val activity: AuthorizationActivity) : NavigationBase(activity, R.id.auth_container, NavigationType.Login) {

    /**
     * Creates a fresh fragment on every call. Any type not listed falls to the else branch and
     * throws IllegalArgumentException with no message, so a NavigationType added to this flow
     * needs its own branch here.
     */
    override fun createFragment(type: NavigationType): Fragment {
        return when (type) {
            NavigationType.Loading -> Loading()
            NavigationType.Login -> Login()
            NavigationType.RePassword -> RePassword()
            NavigationType.PhoneCheck -> PhoneCheck()
            NavigationType.PhoneCheckCode -> PhoneCheckCode()
            NavigationType.Registration -> Registration()
            NavigationType.RePasswordStep2 -> RePasswordStep2()
            NavigationType.RePasswordStep3 -> RePasswordStep3()
            // Loyalty program is the only screen built through a factory method rather than a
            // constructor.
            NavigationType.LoyaltyProgram -> AuthWebFragment.newLoyaltyProgramInstance()
            NavigationType.Captcha -> CaptchaFragment()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Sends an ACTION_VIEW intent for the parsed URL so the system picks the app to open it.
     * startActivity raises ActivityNotFoundException when no installed app handles that intent.
     */
    fun navigateToBrowserApp(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        activity.startActivity(intent)
    }
}
