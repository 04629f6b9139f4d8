package ru.talbevia.ui.mvp.view

/**
 * Marker for the screens a presenter talks to through its view state.
 */
interface MvpView
