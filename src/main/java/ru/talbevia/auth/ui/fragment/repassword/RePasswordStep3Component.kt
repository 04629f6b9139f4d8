/*
 * A fragment-scoped Dagger graph built on AuthComponent. It supplies the presenter and injects
 * RePasswordStep3.
 */
package ru.talbevia.auth.ui.fragment.repassword

import dagger.Component

import ru.talbevia.auth.AuthComponent
import ru.talbevia.legacy.dagger.FragmentScope

@FragmentScope
@Component(dependencies = [AuthComponent::class])
interface RePasswordStep3Component {

    fun presenter(): RePasswordStep3Presenter

    fun inject(fragment: RePasswordStep3)

}
