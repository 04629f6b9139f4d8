/*
 * Logs in with the normalized phone and password, then clears the loading flag and posts the
 * success event.
 */
package ru.talbevia.pud.ui.fragment.auth

import unnamed.AuthorizationSucceeded
import unnamed.AuthViewModel
import unnamed.LoginParams
import unnamed.PhoneFormatter

private suspend fun AuthViewModel.authorization(telephone: String, password: String) {
    authUseCase(LoginParams(PhoneFormatter.normalize(telephone), password))

    // Reached only if the login call returns without throwing.
    loading.postValue(false)
    events.postValue(AuthorizationSucceeded)
}
