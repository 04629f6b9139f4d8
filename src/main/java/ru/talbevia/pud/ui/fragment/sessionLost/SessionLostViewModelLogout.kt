/*
 * Runs the logout use case, then publishes LogoutRequested as the view model's event.
 */
package ru.talbevia.pud.ui.fragment.sessionLost

internal suspend fun SessionLostViewModel.logout() {
    this.logoutUseCase(Unit)
    mutableEvent.value = SessionLostEvent.LogoutRequested
}
