/*
 * Supplies the ViewModelProvider.Factory that CaptchaComponent exposes.
 */
package ru.talbevia.auth.ui.fragment.captcha.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.talbevia.auth.ui.fragment.captcha.CaptchaViewModel

@Module
class CaptchaModule {
    @Provides
    fun viewModelFactory(provider: Provider<CaptchaViewModel>) = object : ViewModelProvider.Factory {
        // Ignores modelClass and always returns a CaptchaViewModel from the provider, so the
        // unchecked cast only holds when a CaptchaViewModel is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        }
    }
}
