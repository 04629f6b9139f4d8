/*
 * Buffers push intents for the screens: with a replay of one, a collector that subscribes after
 * emitPushIntent still gets the latest intent, and clearPush replaces it with null so the intent
 * is not handled again.
 */
package ru.talbevia.pud.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PushViewModel: ViewModel() {
    val mutablePushEvents = MutableSharedFlow<Intent?>(1)
    val pushEvents: SharedFlow<Intent?> = mutablePushEvents

    fun emitPushIntent(intent: Intent) {
        viewModelScope.launch {
            mutablePushEvents.emit(intent)
        }
    }

    fun clearPush() {
        viewModelScope.launch {
            mutablePushEvents.emit(null)
        }
    }
}
