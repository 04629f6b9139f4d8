/*
 * Shows the signed-in user's profile and is the entry point to changing password, profile data and
 * phone, signing out and deleting the account. The fragment gets its navigator by injection and
 * its presenter through the MVP delegate, then forwards user actions to them. The presenter
 * answers through the MyProfileView callbacks: showProfile, setDataRefreshing, showError and
 * navigateToLogin. Results from the change-password and change-profile screens arrive in
 * onFragmentResult as flags. A flag passed in the arguments marks a completed phone change.
 * onViewCreated consumes these flags to show a one-off success snackbar.
 */
package ru.talbevia.profile.ui.fragment.my_profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.profile.R
import ru.talbevia.profile.model.Profile
import ru.talbevia.profile.ui.fragment.changepassword.ChangePasswordFragment
import ru.talbevia.profile.ui.fragment.changeprofile.ChangeProfileFragment
import ru.talbevia.profile.ui.navigation.ProfileNavigator
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.ui.utils.dpToPx
import ru.talbevia.ui.utils.processBonusesOrCost
import ru.talbevia.ui.utils.showDialog
import ru.talbevia.ui.utils.toMaskedPhoneFormat

/**
 * Профиль пользователя: позволяет сменить данные, отслеживать баланс
 * бонусов и изменить пароль.
 */
class MyProfileFragment : MvpFragment(), MyProfileView {

    @Inject
    lateinit var navigator: ProfileNavigator

    lateinit var presenter: MyProfilePresenter

    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var component: MyProfileComponent
    private lateinit var fullName: TextView
    private lateinit var points: TextView

    private lateinit var birthDate: TextView
    private lateinit var email: TextView
    private lateinit var phone: TextView
    private lateinit var changePassword: Button
    private lateinit var deleteAccount: TextView

    private lateinit var changePhone: ImageView
    private lateinit var exit: Button


    /**
     * These flags are set by onFragmentResult or the arguments and are cleared once their snackbar
     * is shown.
     */
    private var isSuccessfulChangePassword = false
    private var isSuccessfulChangeProfile = false
    private var isSuccessfulChangePhone = false
    companion object {
        /**
         * These request codes let onFragmentResult tell which screen a result came from.
         */
        private const val CHANGE_PASSWORD_REQUEST = 101
        private const val CHANGE_PROFILE_REQUEST = 201
        private const val IS_NAVIGATE_AFTER_CHANGE_PHONE = "IS_NAVIGATE_AFTER_CHANGE_PHONE"
        fun newInstance(isNavigateAfterChangePhone: Boolean): MyProfileFragment {
            val fragment = MyProfileFragment()

            val bundle = Bundle()
            bundle.putBoolean(IS_NAVIGATE_AFTER_CHANGE_PHONE, isNavigateAfterChangePhone)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The formatter is set to UTC, so a birth date prints by its UTC calendar day and is not
     * shifted by the device's offset. It uses month names from the default locale.
     */
    private val BIRTHDATE_FORMAT = SimpleDateFormat(
        "dd MMMM yyyy",
        Locale.getDefault()
    ).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the navigator is already set when the base
        // class's onCreate runs.
        component = ProfileComponent.get().myProfileComponent()
        component.inject(this)
        super.onCreate(savedInstanceState)
        // The delegate gets a factory lambda rather than a presenter, so the component builds one
        // only when the delegate calls it.
        presenter = getMvpDelegate().getPresenter(
            { component.presenter() },
            MyProfilePresenter::class.java
        )
        presenter.initialize()
        // If there are no arguments, or the key is absent, the flag is false.
        isSuccessfulChangePhone = arguments?.getBoolean(IS_NAVIGATE_AFTER_CHANGE_PHONE) ?: false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_my_profile, container, false)
        (activity as IMainActivity).apply {
            setToolbarVisibility(true)
            setNavigationBarVisibility(true)
            setTextTitle(getString(ru.talbevia.ui.R.string.common_my_profile))
            setIconBack(false)
        }

        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        // Pull-to-refresh reloads the profile. The presenter then stops the spinner through
        // setDataRefreshing.
        swipeRefresh.setOnRefreshListener {
            presenter.loadProfile()
        }
        fullName = view.findViewById(R.id.full_name)
        points = view.findViewById(R.id.points)
        birthDate = view.findViewById(R.id.birthdate_value)
        email = view.findViewById(R.id.email_value)
        phone = view.findViewById(R.id.phone_value)
        changePhone = view.findViewById(R.id.change_phone)

        changePhone.setOnClickListener {
            navigator.navigateToChangePhone()
        }

        exit = view.findViewById(R.id.exit)
        exit.setOnClickListener {
            presenter.onExitButtonClicked()
        }

        changePassword = view.findViewById(R.id.change_password)
        changePassword.setOnClickListener {
            navigator.navigateToChangePassword(requestCode = CHANGE_PASSWORD_REQUEST)
        }

        deleteAccount = view.findViewById(R.id.delete_account)

        // Only the confirm button of the dialog calls presenter.notToParticipate.
        deleteAccount.setOnClickListener {
            this@MyProfileFragment.showDialog(
                getString(R.string.fragment_my_profile_description_delete_account),
                getString(ru.talbevia.ui.R.string.common_yeas),
                getString(ru.talbevia.ui.R.string.common_no),
                { presenter.notToParticipate() }
            )
        }
        // The profile is reloaded every time the view is created, not only on first creation.
        presenter.loadProfile()
        setHasOptionsMenu(true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first set flag, checked in this order, is shown and cleared. Any other set flag
        // waits for a later view creation.
        if (isSuccessfulChangePassword) {
            isSuccessfulChangePassword = false
            showSuccessfulChangeData(
                getString(R.string.fragment_my_profile_password_successfully_changed)
            )
        } else if (isSuccessfulChangeProfile) {
            isSuccessfulChangeProfile = false
            showSuccessfulChangeData(
                getString(R.string.fragment_my_profile_profile_successfully_changed)
            )
        } else if (isSuccessfulChangePhone){
            isSuccessfulChangePhone = false
            showSuccessfulChangeData(
                getString(R.string.fragment_my_profile_phone_successfully_changed)
            )
        }
    }

    private fun showSuccessfulChangeData(text: String) {
        // The snackbar is created with empty text. Its content comes from customSnackView, which
        // is added into the snackbar's own layout, and the transparent background leaves only that
        // custom view visible.
        val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_LONG)
        val customSnackView: View = layoutInflater.inflate(ru.talbevia.ui.R.layout.custom_snackbar, null)
        val snackbarLayout: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val cancel = customSnackView.findViewById<ImageView>(ru.talbevia.ui.R.id.snackbar_cancel_button)
        customSnackView.findViewById<TextView>(ru.talbevia.ui.R.id.snackbar_title).text = text

        cancel.setOnClickListener {
            snackbar.dismiss()
        }
        // The snackbar gets 24dp of side padding and 120dp of bottom padding, which raises it
        // above the bottom of the screen.
        snackbarLayout.setPadding(
            24.dpToPx(),
            0,
            24.dpToPx(),
            120.dpToPx()
        )

        snackbarLayout.addView(customSnackView)
        snackbar.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_profile_menu, menu)
        // If the update item has no icon, the safe call skips the tint.
        menu.findItem(R.id.update_item).icon?.setTint(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Icon_2))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.update_item){
            navigator.navigateToChangeProfile(requestCode = CHANGE_PROFILE_REQUEST)
            return true
        }
        // Returning false leaves any other menu item for other handlers.
        return false
    }

    override fun setDataRefreshing(isRefreshing: Boolean) {
        swipeRefresh.isRefreshing = isRefreshing
    }

    override fun showProfile(profile: Profile?) {
        // A null profile leaves the fields from the last shown profile as they are.
        if (profile == null) {
            return
        }
        // A missing first or last name becomes an empty string, so the format string still gets
        // both arguments.
        fullName.text = getString(
            R.string.fragment_my_profile_full_name,
            profile.firstName.orEmpty(),
            profile.lastName.orEmpty()
        )
        email.text = profile.emailAddress.orEmpty()
        // If there is no phone, the text is set to null and the TextView shows nothing.
        phone.text = profile.mobilePhone?.toMaskedPhoneFormat()
        birthDate.text = if (profile.birthDate == null) "" else BIRTHDATE_FORMAT.format(profile.birthDate)
        // If there is no balance, the points text is not updated and keeps its previous value.
        profile.activeBalance?.let {
            points.text = getString(
                ru.talbevia.ui.R.string.common_bonuses,
                it.toString().processBonusesOrCost()
            )
        }

    }

    /**
     * The app's own launch intent is restarted with NEW_TASK and CLEAR_TASK, which drops the
     * current task and its back stack. If there is no launch intent, nothing happens.
     */
    override fun navigateToLogin() {
        val intent = requireActivity().packageManager
            .getLaunchIntentForPackage(requireActivity().packageName)

        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    /**
     * The data intent is not used, and request codes other than the two handled here are ignored.
     * Setting a flag here takes effect in onViewCreated, not right away.
     */
    override fun onFragmentResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            CHANGE_PASSWORD_REQUEST -> {
                isSuccessfulChangePassword = ChangePasswordFragment.getResult(resultCode)
            }

            CHANGE_PROFILE_REQUEST -> {
                isSuccessfulChangeProfile = ChangeProfileFragment.getResult(resultCode)
            }
        }
    }
}
