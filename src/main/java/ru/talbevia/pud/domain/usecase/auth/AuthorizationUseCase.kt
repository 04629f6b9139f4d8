/*
 * Signs a user in by passing the telephone and password from LoginParams to the repository, then
 * saves the user that comes back before returning it.
 */
package ru.talbevia.pud.domain.usecase.auth

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.data.models.User
import unnamed.LoginParams

/** Use case для авторизации */
class AuthorizationUseCase(val repository: AppDataSource) : UseCase<Any?, User?>() {

    /**
     * Any argument that is not a LoginParams, null included, makes the cast throw.
     */
    override suspend fun execute(params: Any?): User? = execute(params as LoginParams)

    private suspend fun execute(loginParams: LoginParams): User {
        val user = repository.authorization(loginParams.telephone, loginParams.password)
        repository.saveUser(user)
        return user
    }
}
