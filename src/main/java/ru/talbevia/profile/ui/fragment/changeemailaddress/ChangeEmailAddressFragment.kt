/*
 * Screen where the user types a new email address. onCreate builds the Dagger subcomponent from
 * ProfileComponent, injects the fragment and gets the presenter through the MVP delegate.
 * onCreateView sets up the host activity's bars and binds the views. Tapping save checks the text
 * against Android's email pattern. If it matches, the fragment opens EmailStateDialog in its
 * has-email mode, whose send button calls presenter.updateEmailAddress. showError and setLoading
 * implement ChangeEmailAddressView.
 */
package ru.talbevia.profile.ui.fragment.changeemailaddress

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.profile.R
import ru.talbevia.profile.ui.dialog.EmailStateDialog
import ru.talbevia.ui.fragment.base.MvpFragment

public class ChangeEmailAddressFragment : MvpFragment(), ChangeEmailAddressView {

    private lateinit var presenter: ChangeEmailAddressPresenter

    private lateinit var component: ChangeEmailAddressComponent

    private lateinit var progress: ProgressBar
    private lateinit var email: EditText
    private lateinit var saveButton: Button

    /**
     * Reads the field when the dialog's send button is tapped, not when save was pressed, so it
     * sends whatever the field holds at that moment.
     */
    private val sendEmailConfirmationListener: () -> Unit =
        { presenter.updateEmailAddress(email.text.toString()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        component = ProfileComponent.get().changeEmailAddressComponent()
        component.inject(this)
        super.onCreate(savedInstanceState)
        // getPresenter receives a factory that builds the presenter from the subcomponent, so
        // component must already be assigned when this runs.
        presenter = getMvpDelegate().getPresenter(
            { component.presenter() },
            ChangeEmailAddressPresenter::class.java
        ) as ChangeEmailAddressPresenter
        presenter.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_change_email_address,
            container,
            false
        ).also { view ->
            (activity as IMainActivity).setNavigationBarVisibility(false)
            (activity as IMainActivity).setToolbarVisibility(true)
            (activity as IMainActivity).setIconBack(true)
            (activity as IMainActivity).setTextTitle(
                getString(R.string.fragment_change_email_title)
            )
            email = view.findViewById(R.id.fragment_change_email_address_email)
            saveButton = view.findViewById(R.id.fragment_change_email_address_save)
            saveButton.setOnClickListener {
                if (Patterns.EMAIL_ADDRESS.matcher(email.text.toString()).matches()) {
                    showEmailStateDialog()
                } else {
                    showError(getString(R.string.fragment_change_email_address_error))
                }
            }
            progress = view.findViewById(R.id.fragment_change_email_address_progress)
        }
    }

    private fun showEmailStateDialog() {
        // Passing true selects the dialog's unconfirmed-email message and its visible send button.
        // No inaction listener is passed, so OK only dismisses.
        EmailStateDialog.show(childFragmentManager, true, sendEmailConfirmationListener)
    }

    public companion object {
        public fun newInstance(): ChangeEmailAddressFragment {
            return ChangeEmailAddressFragment()
        }
    }

    /**
     * requireView throws if this is called while the fragment has no view.
     */
    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    override fun setLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout while it is hidden.
        progress.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }
}
