/*
 * Describes where the code screen leads next. Each subclass carries the token plus either a phone
 * number or an email, and is Parcelable so it can travel as a navigation argument.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PhoneCodeFragmentNavigationType : Parcelable {
    abstract val token: String

    @Parcelize
    data class Registration(override val token: String, val phone: String) :
        PhoneCodeFragmentNavigationType()

    @Parcelize
    data class UpdatePhone(override val token: String, val phone: String) :
        PhoneCodeFragmentNavigationType()

    @Parcelize
    data class ChangePasswordByPhone(override val token: String, val phone: String) :
        PhoneCodeFragmentNavigationType()

    @Parcelize
    data class ChangePasswordByEmail(override val token: String, val email: String) :
        PhoneCodeFragmentNavigationType()

}
