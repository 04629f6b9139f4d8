/*
 * Emits the fixed privacy policy address to privacyPolicyFlow for its observers.
 */
package ru.talbevia.pud.ui.fragment.registration

internal suspend fun RegistrationViewModel.onPrivatePolicyClick() {
    privacyPolicyFlow.emit("https://shop.example/company/politica_conf.php")
}
