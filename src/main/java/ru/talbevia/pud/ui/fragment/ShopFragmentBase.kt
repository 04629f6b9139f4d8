package ru.talbevia.pud.ui.fragment

import unnamed.BaseFragment
import unnamed.FragmentUiState

/** A shop screen: the base screen whose view model (none when null) the screen itself names. */
abstract class ShopFragmentBase : BaseFragment() {
    abstract fun getViewModel(): FragmentUiState?

    override fun createUiState(): FragmentUiState? = getViewModel()
}
