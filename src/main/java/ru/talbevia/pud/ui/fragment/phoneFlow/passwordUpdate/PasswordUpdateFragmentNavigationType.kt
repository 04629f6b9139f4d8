/*
 * Describes how the password update screen was reached. UpdatePassword carries no data, while the
 * phone and email variants each carry a token plus a phone number or email. All of them are
 * Parcelable.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PasswordUpdateFragmentNavigationType: Parcelable {
    @Parcelize
    data object UpdatePassword: PasswordUpdateFragmentNavigationType()
    @Parcelize
    data class ChangePasswordByPhone(val token: String, val phone: String): PasswordUpdateFragmentNavigationType()
    @Parcelize
    data class ChangePasswordByEmail(val token: String, val email: String): PasswordUpdateFragmentNavigationType()
}
