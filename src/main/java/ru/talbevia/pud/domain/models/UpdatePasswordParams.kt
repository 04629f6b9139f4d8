/*
 * Carries the current and the new password for a password change.
 */
package ru.talbevia.pud.domain.models

data class UpdatePasswordParams(val oldPassword: String, val newPassword: String)
