/*
 * Takes an optional Unit and throws NullPointerException when it is null.
 */
package ru.talbevia.pud.domain.usecase.contact

import ru.talbevia.pud.core.UseCase

class UpdateAllowReceiveChequeByEmailUseCase : UseCase<Unit?, Unit>() {

    override suspend fun execute(parameter: Unit?) {
        parameter ?: throw NullPointerException()

        TODO()
    }
}
