/*
 * Pairs nullable lang and value strings, with no Gson key annotations.
 */
package ru.talbevia.pud.api.models

data class Message (

    val lang : String?,

    val value : String?
)
