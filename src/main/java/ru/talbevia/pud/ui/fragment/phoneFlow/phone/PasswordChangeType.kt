/*
 * Lists the two channels a password change can go through: phone or email.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

enum class PasswordChangeType {
    CHANGE_BY_PHONE,
    CHANGE_BY_EMAIL
}
