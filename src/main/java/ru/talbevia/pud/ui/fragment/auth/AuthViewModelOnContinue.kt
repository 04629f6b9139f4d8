package ru.talbevia.pud.ui.fragment.auth

import unnamed.AuthViewModel

private suspend fun AuthViewModel.onContinue() {
    contactUseCase(Unit)
    // delegate runs only after contactUseCase completes without throwing.
    delegate()
}
