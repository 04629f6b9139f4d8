package ru.talbevia.rustore_updates.data

import ru.rustore.sdk.appupdate.model.AppUpdateOptions

/**
 * The options an update is started and completed with.
 */
interface UpdateConfig {
    val updateOptions: AppUpdateOptions
}
