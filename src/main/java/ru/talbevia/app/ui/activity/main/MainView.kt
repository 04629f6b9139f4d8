/*
 * Marker view contract for the main activity, adding nothing beyond MvpView.
 */
package ru.talbevia.app.ui.activity.main

import ru.talbevia.ui.mvp.view.MvpView

interface MainView : MvpView
