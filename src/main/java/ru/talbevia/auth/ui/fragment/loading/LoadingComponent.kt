/*
 * Dagger component that builds LoadingPresenter and injects Loading, taking its dependencies from
 * AuthComponent.
 */
package ru.talbevia.auth.ui.fragment.loading

import dagger.Component

import ru.talbevia.auth.AuthComponent
import ru.talbevia.legacy.dagger.FragmentScope

@FragmentScope
@Component(dependencies = [AuthComponent::class])
interface LoadingComponent {
    fun presenter(): LoadingPresenter
    fun inject(loadingFragment: Loading)
}
