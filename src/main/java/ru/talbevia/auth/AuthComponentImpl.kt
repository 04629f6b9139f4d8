/*
 * Singleton Dagger component built from AuthModule and CaptchaDataModule, with ApiComponent as a
 * dependency. Because it extends AuthComponent, its generated implementation can be handed to
 * AuthComponent.set.
 */
package ru.talbevia.auth

import dagger.Component
import javax.inject.Singleton
import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.di.CaptchaDataModule
import ru.talbevia.auth.ui.fragment.captcha.di.CaptchaComponent

@Singleton
@Component(
    modules = [AuthModule::class, CaptchaDataModule::class],
    dependencies = [ApiComponent::class]
)
internal interface AuthComponentImpl : AuthComponent {

    override fun captchaComponent(): CaptchaComponent.Builder
}
