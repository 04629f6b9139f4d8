package ru.talbevia.rustore_updates.data

/**
 * Runs an in-app update through the store: the download with its progress, then the install.
 */
interface UpdateManager {
    suspend fun completeUpdate()

    suspend fun startUpdateFlow(onProgress: (Long, Long) -> Unit, onDownloadComplete: () -> Unit)
}
