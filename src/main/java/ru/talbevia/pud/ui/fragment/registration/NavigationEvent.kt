package ru.talbevia.pud.ui.fragment.registration

/** A navigation the registration screen performs when its view model asks for it. */
interface NavigationEvent
