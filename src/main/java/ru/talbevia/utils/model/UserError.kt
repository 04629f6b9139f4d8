/*
 * Describes an error shown to users by its message text, with shared NO_ERROR and generic
 * try-again ERROR instances.
 */
package ru.talbevia.utils.model

interface UserError {
    val message: String

    companion object {
        val NO_ERROR: UserError = object : UserError {
            override val message: String = ""
        }
        val ERROR: UserError = object : UserError {
            override val message: String = "Что-то пошло не так. Попробуйте еще раз!"
        }
    }
}
