package ru.talbevia.pud.ui.fragment.shops

/** The shops request: the facilities a shop must offer (none: every shop). */
data class ShopsFilter(val selectedFacilitiesIds: List<String>)
