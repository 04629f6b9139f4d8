/*
 * Dagger subcomponent in the fragment scope, built with FragmentModule, that injects
 * MyCardFragment and provides the constructor-injected MyCardPresenter.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope
import ru.talbevia.ui.base.FragmentModule

@Subcomponent(
    modules = [
        FragmentModule::class
    ]
)
@FragmentScope
interface MyCardComponent {

    fun inject(myCardFragment: MyCardFragment)

    fun myCardPresenter(): MyCardPresenter
}
