/*
 * Use case that takes a string-to-string map as input and yields Unit.
 */
package ru.talbevia.pud.domain.usecase.contact

import ru.talbevia.pud.core.UseCase

class UpdateExtendedAttributeUseCase : UseCase<Map<String, String>, Unit>() {

    override suspend fun execute(params: Map<String, String>) {
        throw NullPointerException()
    }

}
