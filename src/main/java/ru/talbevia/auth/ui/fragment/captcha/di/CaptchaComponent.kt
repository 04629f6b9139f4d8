/*
 * Dagger subcomponent, built through its Builder, that exposes the view model factory supplied by
 * CaptchaModule.
 */
package ru.talbevia.auth.ui.fragment.captcha.di

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(modules = [CaptchaModule::class])
interface CaptchaComponent {
    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        fun build(): CaptchaComponent
    }
}
