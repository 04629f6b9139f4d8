/*
 * Fragment-scoped Dagger component that uses AuthComponent's bindings to inject Login and supply
 * its LoginPresenter.
 */
package ru.talbevia.auth.ui.fragment.login

import dagger.Component

import ru.talbevia.auth.AuthComponent
import ru.talbevia.legacy.dagger.FragmentScope

@FragmentScope
@Component(dependencies = [AuthComponent::class])
interface LoginComponent {
    fun inject(loginFragment: Login)
    fun presenter(): LoginPresenter
}
