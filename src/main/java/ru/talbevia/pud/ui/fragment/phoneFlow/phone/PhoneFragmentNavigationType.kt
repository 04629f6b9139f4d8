/*
 * Tells the phone screen which flow it serves. It is Parcelable so it can travel in navigation
 * arguments. Only the password-change and registration cases carry a phone number, which is used
 * to prefill the field.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PhoneFragmentNavigationType : Parcelable {
    @Parcelize
    data object UpdatePhone : PhoneFragmentNavigationType()
    @Parcelize
    data object UpdateEmail : PhoneFragmentNavigationType()
    @Parcelize
    data class ChangePassword(
        val phone: String
    ) : PhoneFragmentNavigationType()
    @Parcelize
    data class Registration(
        val phone: String
    ) : PhoneFragmentNavigationType()
}
