package ru.talbevia.pud.core

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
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

    // A command sent while no screen collects waits in pendingCommands until one does, so it is not lost.
    private val mutableNavigationCommands = MutableSharedFlow<NavigationCommand>(extraBufferCapacity = 8)
    val navigationCommands: SharedFlow<NavigationCommand> = mutableNavigationCommands
    private val pendingCommands = Channel<NavigationCommand>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            for (command in pendingCommands) {
                mutableNavigationCommands.subscriptionCount.first { it > 0 }
                mutableNavigationCommands.emit(command)
            }
        }
    }

    fun navigate(@IdRes actionId: Int) {
        pendingCommands.trySend(NavigationCommand.To(actionId))
    }

    fun navigateUp() {
        pendingCommands.trySend(NavigationCommand.Up)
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
