/*
 * Runs the contact use case with no input, then calls delegate.
 */
package ru.talbevia.pud.ui.fragment.auth

import unnamed.AuthViewModel

internal suspend fun AuthViewModel.onContinue() {
    contactUseCase(Unit)
    delegate()
}
