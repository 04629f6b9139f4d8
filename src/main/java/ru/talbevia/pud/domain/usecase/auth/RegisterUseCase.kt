/*
 * Registers a user through the repository, saves the result, then reads the stored user back and,
 * when one is present, hands it to UpdateDataUseCase.
 */
package ru.talbevia.pud.domain.usecase.auth

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.domain.models.RegisterParams

/** Use case для регистрации */
class RegisterUseCase(
    private val repository: AppDataSource,
    private val updateDataUseCase: UpdateDataUseCase
) : UseCase<Any?, Any>() {

    override suspend fun execute(params: Any?) = execute(params as RegisterParams)

    private suspend fun execute(registerParams: RegisterParams): Any {
        val user = repository.register(
            registerParams.phone, registerParams.password, registerParams.lastName, registerParams.firstName, registerParams.middleName,
            registerParams.phone, registerParams.email, registerParams.birthdate, registerParams.gender,
            true, true, true, true, true, true
        )
        repository.saveUser(user)
        // The card update runs on the user read back from storage and is skipped when getUser
        // returns null.
        val savedUser = repository.getUser()
        savedUser?.let {
            updateDataUseCase.invoke(savedUser)
        }
        // The caller gets the user returned by register, not the one read back from storage.
        return user
    }
}
