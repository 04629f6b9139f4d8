/*
 * Drives the logout of the session-lost dialog. logout() sets mutableLoggingOut to true, starts
 * runLogout through launchSafe and gives launchSafe a final block that resets the flag to false,
 * so observers can follow the run. Events reach observers through mutableEvent, which event
 * exposes read-only and loggedOut turns into Unit.
 */
package ru.talbevia.pud.ui.fragment.sessionLost

import android.app.Dialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import ru.talbevia.pud.core.BaseViewModel
import ru.talbevia.pud.core.launchSafe
import ru.talbevia.pud.domain.usecase.auth.LogoutUseCase
import ru.talbevia.pud.ui.fragment.sessionLost.logout as runLogout

sealed class SessionLostEvent {
    /** The loading dialog closes once the logout has run. */
    fun handle(dialog: Dialog) = dialog.dismiss()

    object LogoutRequested : SessionLostEvent()
}

/** The session-lost dialog's model: logs the user out. */
class SessionLostViewModel(val logoutUseCase: LogoutUseCase) : BaseViewModel() {
    val mutableLoggingOut = MutableLiveData(false)
    val mutableEvent = MutableLiveData<SessionLostEvent>()
    val event: LiveData<SessionLostEvent> = mutableEvent
    val loggedOut: LiveData<Unit> = mutableEvent.map { }

    fun logout(): Job {
        mutableLoggingOut.value = true
        return launchSafe({ runLogout() }, final = { mutableLoggingOut.value = false })
    }
}
