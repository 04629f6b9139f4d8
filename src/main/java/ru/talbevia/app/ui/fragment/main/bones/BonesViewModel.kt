/*
 * Defines a view model, created by injection with no dependencies, that exposes a
 * SingleEventLiveData channel carrying UserError values to observers.
 */
package ru.talbevia.app.ui.fragment.main.bones

import javax.inject.Inject

import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.model.UserError

class BonesViewModel @Inject constructor()
    : BaseViewModel() {

    val userErrorLiveData = SingleEventLiveData<UserError>()

    override fun onStart() {
        TODO("not implemented")
    }

}
