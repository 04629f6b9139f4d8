package ru.talbevia.pud.domain.usecase.contact

import ru.talbevia.pud.core.UseCase
import unnamed.Unreachable

class UpdateAllowReceiveChequeByEmailUseCase : UseCase<Unit?, Unit>() {

    override suspend fun execute(parameter: Unit?) {
        // A null parameter throws NullPointerException before Unreachable.fail() is reached.
        parameter ?: throw NullPointerException()

        Unreachable.fail()
    }
}
