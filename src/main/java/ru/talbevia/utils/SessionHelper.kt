/*
 * Watches the user stream paired with its previous value and raises sessionChanged whenever a new,
 * non-blank session id appears.
 */
package ru.talbevia.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.talbevia.pud.data.UserPreferences
import ru.talbevia.pud.data.repository.AuthRepositoryImpl
import ru.talbevia.rustore_updates.data.UpdateManager
import ru.talbevia.utils.extension.zipWithPrevious

class SessionHelper(
    val settings: UpdateManager,
    val userStore: UserPreferences,
    scope: CoroutineScope,
) {
    /**
     * Starts as true, so a new helper already counts as changed; the collector here only ever sets
     * it to true.
     */
    var sessionChanged: Boolean = true

    init {
        scope.launch {
            (userStore.authRepository as AuthRepositoryImpl).getUserAsFlow()
                .zipWithPrevious()
                .onEach { users ->
                    if (users == null) return@onEach
                    // Each pair holds the previous and current user, so ids "a" then "b" set the
                    // flag, while "a" then null or blank do not.
                    val (previous, current) = users
                    // A new, non-blank session id means the session has changed
                    if (current?.sessionId != previous?.sessionId && !current?.sessionId.isNullOrBlank()) {
                        sessionChanged = true
                    }
                }.collect()
        }
    }
}
