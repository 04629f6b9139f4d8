/*
 * Marker view interface for the detail host screen; declares nothing.
 */
package ru.talbevia.recipes.ui.fragment.detailmain

import ru.talbevia.ui.mvp.view.MvpView

interface DetailMainView : MvpView
