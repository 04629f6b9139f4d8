/*
 * Builds an UpdateManager for the context. Its info provider and the AppUpdateInfo factory receive
 * the same UpdateInfoCache instance, so both work against one shared cache.
 */
package ru.rustore.sdk.appupdate

import android.content.Context
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

internal class UpdateComponentFactory(private val context: Context) :
    () -> UpdateManager {

    override fun invoke(): UpdateManager {
        val infoCache = UpdateInfoCache()

        val infoProvider = UpdateInfoProvider(
            AppUpdateInfo.Factory(infoCache),
            infoCache
        )

        return UpdateManager(context, infoProvider)
    }

}
