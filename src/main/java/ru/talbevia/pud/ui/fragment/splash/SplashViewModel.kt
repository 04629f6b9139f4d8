/*
 * Decides where the splash screen leads. On creation it launches the contact use case, loads the
 * user once and starts a two-second wait. When both the user and the wait have emitted, it posts a
 * SplashToMainFragmentAction to uiState, flagged true when no user was found.
 */
package ru.talbevia.pud.ui.fragment.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import unnamed.ConfigRepository
import unnamed.FragmentUiState
import unnamed.SplashToMainFragmentAction

internal class SplashViewModel(
  getUser: ConfigRepository,
  private val contactUseCase: UseCase<Unit, Unit>
) : FragmentUiState() {

  /**
   * Starts at construction, and combined does not wait for it, so navigation can go ahead before
   * it finishes.
   */
  private val syncVersion = safeLaunch {
    contactUseCase(Unit)
  }

  private val user: Flow<User?> = flow {
    emit(getUser(Unit))
  }

  // Keeps the splash screen visible for at least two seconds
  private val delay: Flow<Unit> = flow {
    kotlinx.coroutines.delay(2000)
    emit(Unit)
  }

  /**
   * combine emits only after both flows have emitted, so the action comes at the later of the two:
   * a user loaded in 0.5 s is posted at 2 s, and one loaded in 3 s is posted at 3 s.
   */
  val combined: LiveData<Unit> = combine(user, delay) { user, _ ->
    uiState.setValue(
        SplashToMainFragmentAction(user == null)
  )
  }.asLiveData()
}
