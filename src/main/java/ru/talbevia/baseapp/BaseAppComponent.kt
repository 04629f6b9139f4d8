/*
 * Holds one process-wide component, stored by set and read by get, that exposes the config, the
 * application, a Context and provider injection.
 */
package ru.talbevia.baseapp

import android.content.Context

interface BaseAppComponent {
    companion object {
        private lateinit var instance: BaseAppComponent

        /**
         * Calling get before set throws UninitializedPropertyAccessException, because instance is
         * lateinit.
         */
        fun get() = instance

        fun set(baseAppComponent: BaseAppComponent) {
            instance = baseAppComponent
        }
    }

    fun baseAppConfig(): BaseAppConfig

    fun baseApp(): BaseApp

    fun context(): Context

    fun inject(baseAppInitProvider: BaseAppInitProvider)
}
