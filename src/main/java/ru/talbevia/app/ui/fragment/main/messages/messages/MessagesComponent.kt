/*
 * Fragment-scoped Dagger subcomponent that injects Messages and provides its MessagePresenter,
 * using a FragmentModule built from the fragment.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope
import ru.talbevia.ui.base.FragmentModule

@FragmentScope
@Subcomponent(modules = [(FragmentModule::class)])
interface MessagesComponent {

    fun inject(fragment: Messages)

    fun presenter(): MessagePresenter

}
