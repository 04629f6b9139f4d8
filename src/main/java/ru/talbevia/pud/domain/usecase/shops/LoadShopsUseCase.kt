package ru.talbevia.pud.domain.usecase.shops

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.repository.ShopsRepositoryImpl
import unnamed.ConfigRepository
import unnamed.ShopsRequest

class LoadShopsUseCase(
    val repository: ShopsRepositoryImpl,
    val userProvider: ConfigRepository
) : UseCase<ShopsRequest, Any?>() {
    /**
     * The request is not passed on; the repository gets only the current user, and its result is
     * returned unchanged.
     */
    override suspend fun execute(params: ShopsRequest): Any? {
        val user = userProvider(Unit)
        return repository.loadShops(user)
    }
}
