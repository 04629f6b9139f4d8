package ru.talbevia.pud.ui.fragment.auth

import unnamed.AuthorizationViewModel

private suspend fun AuthorizationViewModel.onContinue() {
    contactUseCase(Unit)
    // delegate runs only after contactUseCase completes without throwing.
    delegate()
}
