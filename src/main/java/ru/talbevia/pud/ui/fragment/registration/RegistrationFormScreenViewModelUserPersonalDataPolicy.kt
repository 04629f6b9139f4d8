package ru.talbevia.pud.ui.fragment.registration

import unnamed.AppConfig

internal suspend fun RegistrationFormScreenViewModel.onUserPersonalDataPolicyClick() {
    // Emits the URL read from config under this key rather than a fixed link.
    events.emit(
        AppConfig.getString("user_personal_data_policy_url")
    )
}
