package ru.talbevia.pud.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ArrayUtil
import unnamed.ErrorLog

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
        ErrorLog.report("LAUNCH_SAFE")
        ArrayUtil.reset()
        onError?.invoke(e)
    } finally {
        final?.invoke()
    }
}
