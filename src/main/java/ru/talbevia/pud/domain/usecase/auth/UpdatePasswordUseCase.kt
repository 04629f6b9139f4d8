/*
 * Changes the stored user's password through the repository and saves the updated user it returns.
 */
package ru.talbevia.pud.domain.usecase.auth

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.domain.models.UpdatePasswordParams

/** Use case для обноавления пароля */
class UpdatePasswordUseCase(private val repository: AppDataSource) : UseCase<Any?, Boolean>() {

    override suspend fun execute(params: Any?): Boolean = execute(params as UpdatePasswordParams)

    private suspend fun execute(updatePasswordParams: UpdatePasswordParams): Boolean {
        // With no stored user it returns true without calling updatePassword, so a true result
        // does not show that a change happened.
        val user = repository.getUser() ?: return true
        val updatedUser = repository.updatePassword(
            user,
            updatePasswordParams.oldPassword,
            updatePasswordParams.newPassword
        )
        repository.saveUser(updatedUser)
        return true
    }
}
