/*
 * Password-change screen that reads the old, new and repeated password fields, checks the new
 * password's length locally, and passes all three to the presenter. The presenter answers through
 * passwordSuccessfullyChanged, showError or passwordWrongTaping. Each outcome stores a result
 * code, 0 for success and 1 for error, which getResult turns into a Boolean. While the fragment is
 * shown, the window resizes for the soft keyboard, and onDetach switches it to pan mode. The host
 * activity must implement IMainActivity, which the fragment uses for the toolbar and for error
 * display.
 */
package ru.talbevia.profile.ui.fragment.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.profile.R
import ru.talbevia.profile.ui.fragment.changepassword.model.EditPassType
import ru.talbevia.profile.ui.fragment.changepassword.model.EditPassType.*
import ru.talbevia.ui.R as UiR
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.utils.android.Keyboard

class ChangePasswordFragment : MvpFragment(), ChangePasswordView {

    private lateinit var _saveButton: Button
    private lateinit var _oldPassEditText: EditText
    private lateinit var _newPassEditText: EditText
    private lateinit var _newPassRepeatEditText: EditText
    private lateinit var _repeatErrorTextView: TextView

    private lateinit var presenter: ChangePasswordPresenter
    lateinit var component: ChangePasswordComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the component is built first, then used for injection and, through the
        // lambda, to create the presenter passed to getMvpDelegate.
        component = ProfileComponent.get().changePasswordComponent()
        component.inject(this)
        presenter =
                getMvpDelegate()
                        .getPresenter({ component.presenter() }, ChangePasswordPresenter::class.java)
        presenter.initialize()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_change_pass, container, false)
        view?.also {

            // Switches the window to resize mode for the keyboard; onDetach later replaces this
            // with pan mode.
            requireActivity()
                    .window
                    .setSoftInputMode(SOFT_INPUT_STATE_UNSPECIFIED or SOFT_INPUT_ADJUST_RESIZE)

            _saveButton = it.findViewById(R.id.save_password)
            _oldPassEditText = it.findViewById(R.id.old_pass)
            _newPassEditText = it.findViewById(R.id.new_pass)
            _newPassRepeatEditText = it.findViewById(R.id.new2_pass)
            _repeatErrorTextView = it.findViewById(R.id.fragment_change_password_error)
            // The keyboard is hidden before any check, so it is closed whichever result is shown.
            _saveButton.setOnClickListener { button ->
                Keyboard.hide(button!!)
                // Only the new password's length is checked here: "" or "a" (length below 2) shows
                // the invalid-password error and skips the presenter, while "ab" passes. The other
                // checks come back through passwordWrongTaping.
                if (_newPassEditText.text.length < PASSWORD_MIN_LENGTH) {
                    val message = getString(UiR.string.common_invalid_password)
                    showError(message)
                    return@setOnClickListener
                }
                // Passes nullable strings: text?.toString() yields null if a field has no text
                // object.
                presenter.changePassword(
                        _oldPassEditText.text?.toString(),
                        _newPassEditText.text?.toString(),
                        _newPassRepeatEditText.text?.toString()
                )
            }
        }

        (requireActivity() as IMainActivity).also {
            // Configures the host toolbar each time the view is created: title, back icon, toolbar
            // shown and navigation bar hidden.
            it.setTextTitle(getString(R.string.fragment_change_password_title))
            it.setNavigationBarVisibility(false)
            it.setToolbarVisibility(true)
            it.setIconBack(true)
        }

        return view
    }

    override fun passwordSuccessfullyChanged() {
        // Code 0 is the only value that getResult maps to true.
        setResult(0)
        presenter.navigateToSuccessfullyChangePassword()
    }

    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
        // Every error path, including each passwordWrongTaping case, stores 1, so getResult
        // returns false afterwards.
        setResult(1)
    }

    override fun passwordWrongTaping(editPassType: EditPassType) {
        // Maps each validation failure to a message. The first three cases also move focus to the
        // field at fault. NEW_PASS_REPEAT and NOT_EQUAL_PASS share a message, but only
        // NEW_PASS_REPEAT focuses the repeat field.
        val message = when (editPassType) {
            OLD_PASS -> {
                _oldPassEditText.requestFocus()
                getString(UiR.string.common_not_filled_old_password)
            }
            NEW_PASS -> {
                _newPassEditText.requestFocus()
                getString(UiR.string.common_not_filled_new_password)
            }
            NEW_PASS_REPEAT -> {
                _newPassRepeatEditText.requestFocus()
                getString(UiR.string.common_passwords_are_not_equal)
            }
            NOT_EQUAL_PASS -> getString(UiR.string.common_passwords_are_not_equal)
            OLD_PASSWORD_IS_THE_NEW_PASSWORD -> getString(
                UiR.string.common_old_password_is_the_new_password
            )
            INVALID_PASS -> getString(UiR.string.common_invalid_password)
        }
        showError(message)
    }

    override fun onDetach() {
        super.onDetach()
        // Replaces the resize mode set in onCreateView with pan mode when the fragment leaves its
        // activity.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    companion object {
        private const val PASSWORD_MIN_LENGTH = 2

        /**
         * Turns a stored result code into success: 0 gives true, and 1 or any other value gives
         * false.
         */
        fun getResult(resultCode: Int): Boolean {
            return when (resultCode) {
                0 -> true
                1 -> false
                else -> false
            }
        }

        fun newInstance() = ChangePasswordFragment()
    }
}
