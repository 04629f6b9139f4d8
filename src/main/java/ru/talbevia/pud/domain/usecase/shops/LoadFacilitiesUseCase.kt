/*
 * Gets a user by invoking userProvider with Unit and passes it to the repository's loadFacilities;
 * the use case returns nothing.
 */
package ru.talbevia.pud.domain.usecase.shops

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.repository.ShopsRepositoryImpl
import unnamed.ConfigRepository

class LoadFacilitiesUseCase(
    val repository: ShopsRepositoryImpl,
    val userProvider: ConfigRepository
) : UseCase<Unit, Unit>() {
    override suspend fun execute(params: Unit) {
        val user = userProvider(Unit)
        repository.loadFacilities(user)
    }
}
