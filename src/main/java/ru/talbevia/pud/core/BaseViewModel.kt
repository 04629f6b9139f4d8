package ru.talbevia.pud.core

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A view model that asks its screen to navigate: the screen collects navigationCommands and
 * performs each command on its NavController.
 */
open class BaseViewModel : ViewModel() {

    sealed class NavigationCommand {
        data class To(@IdRes val actionId: Int) : NavigationCommand()
        object Up : NavigationCommand()
    }

    // The buffer keeps a command sent while no screen collects, so it is not lost on emit.
    private val mutableNavigationCommands = MutableSharedFlow<NavigationCommand>(extraBufferCapacity = 8)
    val navigationCommands: SharedFlow<NavigationCommand> = mutableNavigationCommands

    fun navigate(@IdRes actionId: Int) {
        mutableNavigationCommands.tryEmit(NavigationCommand.To(actionId))
    }

    fun navigateUp() {
        mutableNavigationCommands.tryEmit(NavigationCommand.Up)
    }
}

fun ViewModel.launchSafe(
    body: suspend () -> Unit,
    onError: (Exception.() -> Unit)? = null,
    start: (() -> Unit)? = null,
    final: (() -> Unit)? = null
): Job = viewModelScope.launch {
    // start runs inside the try, so its failure also reaches onError; final runs after success,
    // failure or cancellation.
    try {
        start?.invoke()
        body.invoke()
    } catch (e: Exception) {
        Timber.tag("LAUNCH_SAFE").e(e)
        onError?.invoke(e)
    } finally {
        final?.invoke()
    }
}
