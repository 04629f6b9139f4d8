/*
 * Info state that carries a message text, one case of InfoState.
 */
package ru.talbevia.club.ui.fragment.clubdetail.model

class AdditionalInfo(val message: String) : InfoState()
