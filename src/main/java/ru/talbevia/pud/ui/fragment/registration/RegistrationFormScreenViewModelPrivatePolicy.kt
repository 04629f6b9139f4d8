/*
 * Emits the personal data policy URL read from Firebase Remote Config through events.
 */
package ru.talbevia.pud.ui.fragment.registration

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal suspend fun RegistrationFormScreenViewModel.onPrivatePolicyClick() {
    events.emit(FirebaseRemoteConfig.getInstance().getString("personal_data_policy_url"))
}
