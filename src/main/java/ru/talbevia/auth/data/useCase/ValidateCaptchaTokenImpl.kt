/*
 * Domain use case that passes captcha token validation straight to the injected CaptchaRepository.
 * It adds no logic, so any ApiException from the repository reaches callers unchanged.
 */
package ru.talbevia.auth.data.useCase

import javax.inject.Inject

import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.domain.repository.CaptchaRepository
import ru.talbevia.auth.domain.useCase.ValidateCaptchaToken

class ValidateCaptchaTokenImpl @Inject constructor(
    private val repository: CaptchaRepository
) : ValidateCaptchaToken {

    @Throws(ApiException::class)
    override suspend fun invoke(token: String): Boolean {
        return repository.validate(token)
    }
}
