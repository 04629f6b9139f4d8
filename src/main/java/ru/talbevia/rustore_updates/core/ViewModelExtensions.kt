@file:JvmName("ViewModelExtensionsKt")

package ru.talbevia.rustore_updates.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope. A failure goes to errorHandler instead of crashing, and
 * finally runs after the block in every case.
 */
@JvmOverloads
fun ViewModel.launchSafe(
    block: suspend () -> Unit,
    errorHandler: ((Throwable) -> Unit)? = null,
    finally: (() -> Unit)? = null,
): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        errorHandler?.invoke(e)
    } finally {
        finally?.invoke()
    }
}
