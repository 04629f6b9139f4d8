package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.talbevia.pud.R
import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.PasswordUpdateFragmentNavigationType

/** Why a code was not accepted or not sent. */
enum class PhoneCodeErrorType {
    WRONG_CODE,
    CODE_REQUESTS_EXCEEDED
}

/** What the alert sheet tells. */
sealed class AlertBottomDialogType(val messageRes: Int) {
    object WrongCode : AlertBottomDialogType(R.string.error_confirmation_code_is_incorrect)
}

/** A bottom sheet with one message; the message rides in the arguments, so a restored sheet shows it too. */
class AlertBottomDialog() : BottomSheetDialogFragment() {
    constructor(type: AlertBottomDialogType) : this() {
        arguments = Bundle().apply { putInt("messageRes", type.messageRes) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            setText(requireArguments().getInt("messageRes"))
        }

    fun show(manager: FragmentManager) = show(manager, "AlertBottomDialog")
}

/** An error dialog with the message and an OK button. */
fun Fragment.alertErrorDialog(message: String) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** Where the code screen goes once a code is confirmed; each carries the next screen's argument. */
object PhoneCodeFragmentDirections {
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** To the registration form, with the phone and the confirmed token. */
    fun actionPhoneCodeToEmail(type: PhoneCodeFragmentNavigationType.Registration): NavDirections =
        Action(R.id.action_phoneCode_to_email, Bundle().apply {
            putString("phone", type.phone)
            putString("token", type.token)
        })

    /** To the new password, by phone. */
    fun actionPhoneCodeToChangePassword(type: PhoneCodeFragmentNavigationType.ChangePasswordByPhone): NavDirections =
        Action(R.id.action_phoneCode_to_changePassword, Bundle().apply {
            putParcelable("navigationType", PasswordUpdateFragmentNavigationType.ChangePasswordByPhone(type.token, type.phone))
        })

    /** To the new password, by e-mail. */
    fun actionPhoneCodeToChangePasswordByEmail(type: PhoneCodeFragmentNavigationType.ChangePasswordByEmail): NavDirections =
        Action(R.id.action_phoneCode_to_changePasswordByEmail, Bundle().apply {
            putParcelable("navigationType", PasswordUpdateFragmentNavigationType.ChangePasswordByEmail(type.token, type.email))
        })
}
