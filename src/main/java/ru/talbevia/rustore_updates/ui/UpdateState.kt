package ru.talbevia.rustore_updates.ui

/**
 * What the update screen shows.
 */
sealed class UpdateState {
    object Idle : UpdateState()

    class Progress(@JvmField val downloaded: Long, @JvmField val total: Long) : UpdateState()

    /** The update is downloaded and waits for the user to install it. */
    object Downloaded : UpdateState()

    /** The install runs in the store. */
    object Installing : UpdateState()

    object Closed : UpdateState()

    class Error(@JvmField val message: String) : UpdateState()
}
