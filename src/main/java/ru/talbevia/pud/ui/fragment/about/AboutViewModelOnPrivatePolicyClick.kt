package ru.talbevia.pud.ui.fragment.about

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.AboutViewModel

/** Emits the privacy policy link from the remote config into the view model's flow. */
internal suspend fun AboutViewModel.onPrivatePolicyClick() {
    // Each click emits whatever the remote config holds at that moment.
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    privacyPolicyFlow.emit(remoteConfig.getString("personal_data_policy_url"))
}
