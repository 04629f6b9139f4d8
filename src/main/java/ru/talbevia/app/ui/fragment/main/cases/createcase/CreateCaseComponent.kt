/*
 * Dagger subcomponent scoped to one fragment; it injects CreateCase and provides its presenter
 * using the activity and fragment modules.
 */
package ru.talbevia.app.ui.fragment.main.cases.createcase

import dagger.Subcomponent

import ru.talbevia.legacy.dagger.FragmentScope
import ru.talbevia.ui.activity.base.ActivityModule
import ru.talbevia.ui.base.FragmentModule

@FragmentScope
@Subcomponent(modules = [ActivityModule::class, FragmentModule::class])
interface CreateCaseComponent{
    fun inject(fragment: CreateCase)
    fun presenter(): CreateCasePresenter
}
