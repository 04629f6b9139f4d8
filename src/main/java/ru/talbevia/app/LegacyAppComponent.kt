/*
 * Exposes objects from the app dependency graph through accessor methods. It also keeps one
 * process-wide component in a companion holder, so code outside injection can reach them. set must
 * run before the first get.
 */
package ru.talbevia.app

import android.content.Context

import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.push.PushApiWorker
import ru.talbevia.app.domain.OnResumeAppListener
import ru.talbevia.app.domain.mainprefs.AppPrefs
import ru.talbevia.app.ui.activity.main.MainScreenComponent
import ru.talbevia.app.ui.view.navigationview.NavigationViewComponent
import ru.talbevia.auth.AuthManager
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.baseapp.BaseApp
import ru.talbevia.baseapp.BaseAppConfig
import ru.talbevia.db.repository.CardRepository
import ru.talbevia.db.repository.CouponRepository
import ru.talbevia.db.repository.MasterClassRepository
import ru.talbevia.db.repository.MessageRepository
import ru.talbevia.db.repository.StockRepository
import ru.talbevia.db.repository.UserSettingsRepository
import ru.talbevia.profile.db.repository.ProfileRepository
import ru.talbevia.shops.db.repository.ShopsRepository

/**
 * Each accessor is a provision method. LegacyAppComponentImpl extends this interface as a Dagger
 * component, so the generated class supplies the bodies from its modules and dependencies.
 */
interface LegacyAppComponent {
    fun mainScreenComponent(): MainScreenComponent
    fun appApiWorker(): AppApiWorker
    fun navigationViewComponent(): NavigationViewComponent
    fun appPrefs(): AppPrefs
    fun authInfoRepository(): AuthInfoRepository
    fun authManager(): AuthManager
    fun context(): Context
    fun userSettingRepository(): UserSettingsRepository
    fun shopsRepository(): ShopsRepository
    fun couponRepository(): CouponRepository
    fun masterClassRepository(): MasterClassRepository
    fun cardRepository(): CardRepository
    fun pushApiWorker(): PushApiWorker
    fun stockRepository(): StockRepository
    fun messageRepository(): MessageRepository
    fun onResumeAppListener(): OnResumeAppListener
    fun unauthorizedErrorHandler(): UnauthorizedErrorHandler
    fun baseApp(): BaseApp
    fun baseAppConfig(): BaseAppConfig
    fun profileRepository(): ProfileRepository

    companion object {
        /**
         * Because this is lateinit, reading it before set throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: LegacyAppComponent

        /**
         * Every caller gets the same component until set is called again.
         */
        fun get(): LegacyAppComponent {
            return instance
        }

        /**
         * A later call replaces the earlier component for all subsequent get calls.
         */
        fun set(legacyAppComponent: LegacyAppComponent) {
            instance = legacyAppComponent
        }

    }
}
