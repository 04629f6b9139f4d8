/*
 * Shows the settings screen: seven switches for menu sections and notification channels, plus a
 * partly red loyalty text, each forwarding taps to SettingsViewModel. The view model comes from a
 * Dagger subcomponent reached through the host MainActivity, so the fragment works only inside
 * that activity. Data flows one way: taps go to the view model, and its LiveData streams push
 * either the whole UserSettings or a single channel flag back into the switch states. The
 * observers are bound to the view lifecycle, so updates stop when the view is destroyed.
 */
package ru.talbevia.app.ui.fragment.main.settings

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProviders
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.db.model.UserSettings
import ru.talbevia.ui.fragment.base.BaseFragment

class SettingsFragment : BaseFragment() {

    /**
     * Built on first access; the cast throws if the fragment is not attached to a MainActivity at
     * that moment.
     */
    private val component: SettingsComponent by lazy {
        (activity as MainActivity).component().settingsComponent()
    }

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes; the
     * factory is used only when no instance exists yet.
     */
    private val settingsViewModel: SettingsViewModel by lazy {
        ViewModelProviders.of(this, component.viewModelFactory())[SettingsViewModel::class.java]
    }

    /**
     * All lateinit views are assigned in onCreateView; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipesSwitcher: SwitchCompat
    private lateinit var masterClassSwitcher: SwitchCompat
    private lateinit var clubSwitcher: SwitchCompat
    private lateinit var collectionSwitcher: SwitchCompat
    private lateinit var receiveSmsSwitcher: SwitchCompat
    private lateinit var receivePushSwitcher: SwitchCompat
    private lateinit var receiveEmailSwitcher: SwitchCompat
    private lateinit var changePasswordButton: Button

    private lateinit var loyaltyText: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val result = inflater.inflate(R.layout.fragment_settings, container, false)

        // requireActivity throws IllegalStateException if the fragment is not attached.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setToolbarVisibility(false)
        mainActivity.setTextTitle(getString(ru.talbevia.ui.R.string.common_settings))
        mainActivity.setNavigationBarVisibility(false)
        mainActivity.setIconBack(false)

        // initialize views
        recipesSwitcher = result.findViewById(R.id.recipes_switcher)
        // A click listener fires only on user taps, so setting isChecked from the LiveData
        // bindings below does not loop back into the view model.
        recipesSwitcher.setOnClickListener {
            settingsViewModel.onRecipeSwitcherClicked()
        }

        masterClassSwitcher = result.findViewById(R.id.master_class_switcher)
        masterClassSwitcher.setOnClickListener {
            settingsViewModel.onMasterClassSwitcherClicked()
        }

        clubSwitcher = result.findViewById(R.id.clubs_switcher)
        clubSwitcher.setOnClickListener {
            settingsViewModel.onClubSwitcherClicked()
        }

        collectionSwitcher = result.findViewById(R.id.collections_switcher)
        collectionSwitcher.setOnClickListener {
            settingsViewModel.onCollectionSwitcherClicked()
        }

        receiveSmsSwitcher = result.findViewById(R.id.sms_switcher)
        receiveSmsSwitcher.setOnClickListener {
            settingsViewModel.onReceiveSmsSwitcherClicked()
        }

        receivePushSwitcher = result.findViewById(R.id.push_switcher)
        receivePushSwitcher.setOnClickListener {
            settingsViewModel.onReceivePushSwitcherClicked()
        }

        receiveEmailSwitcher = result.findViewById(R.id.emailNotificationSwitcher)
        receiveEmailSwitcher.setOnClickListener {
            settingsViewModel.onReceiveEmailSwitcherClicked()
        }

        changePasswordButton = result.findViewById(R.id.change_password_btn)

        loyaltyText = result.findViewById(R.id.loyaltyText)
        val messageSpannable =
            SpannableString(resources.getString(ru.talbevia.ui.R.string.fragment_settings_menu_loyalty_rules))
        // Colors the characters from index 94 up to, but not including, 100; the string resource
        // must be at least 100 characters long or setSpan throws IndexOutOfBoundsException.
        messageSpannable.setSpan(ForegroundColorSpan(Color.RED), 94, 100, 33)
        loyaltyText.text = messageSpannable
        loyaltyText.setOnClickListener {
            settingsViewModel.onLoyaltyClicked()
        }

        // view model live data
        settingsViewModel.userSettingsLiveData.observe(viewLifecycleOwner) {
            bindUserSettings(it)
        }
        // These per-channel streams flip a single switch, so the view model can change one flag
        // without rebinding every setting.
        settingsViewModel.emailEnabilityLiveData.observe(viewLifecycleOwner) {
            changeEmailEnability(it)
        }
        settingsViewModel.pushEnabilityLiveData.observe(viewLifecycleOwner) {
            changePushEnability(it)
        }
        settingsViewModel.smsEnabilityLiveData.observe(viewLifecycleOwner) {
            changeSmsEnability(it)
        }

        // Runs on every view creation, including when the fragment returns from the back stack,
        // and only after all observers above are attached.
        settingsViewModel.start()

        return result
    }

    /**
     * Runs on every start and shows the toolbar and bottom navigation bar again.
     */
    override fun onStart() {
        super.onStart()
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setToolbarVisibility(true)
        mainActivity.setNavigationBarVisibility(true)
    }

    /**
     * A null value is ignored and the switches keep their current states; otherwise, for example,
     * connectionSettings.isSmsEnable = true leaves the SMS switch checked.
     */
    private fun bindUserSettings(userSettings: UserSettings?) {
        if (userSettings == null) return
        val settings = userSettings.settings
        val connectionSettings = settings.connectionSettings
        receiveSmsSwitcher.isChecked = connectionSettings.isSmsEnable
        receivePushSwitcher.isChecked = connectionSettings.isPushEnable
        receiveEmailSwitcher.isChecked = connectionSettings.isEmailEnable
        val menuSettings = settings.menuSettings
        clubSwitcher.isChecked = menuSettings.isClubsVisible
        collectionSwitcher.isChecked = menuSettings.isCollectionVisible
        masterClassSwitcher.isChecked = menuSettings.isMasterClassVisible
        recipesSwitcher.isChecked = menuSettings.isRecipesVisible
    }

    /**
     * Each of these three setters changes only its own switch and leaves the other six untouched.
     */
    private fun changeSmsEnability(isEnable: Boolean) {
        receiveSmsSwitcher.isChecked = isEnable
    }

    private fun changePushEnability(isEnable: Boolean) {
        receivePushSwitcher.isChecked = isEnable
    }

    private fun changeEmailEnability(isEnable: Boolean) {
        receiveEmailSwitcher.isChecked = isEnable
    }

    companion object {
        /**
         * Takes no arguments and puts nothing in a Bundle; all state comes from the view model.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
