/*
 * Returns the shop list by invoking userProvider with Unit to get the user, then handing that user
 * to the repository's loadShops and returning its result.
 */
package ru.talbevia.pud.domain.usecase.shops

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.repository.ShopsRepositoryImpl
import unnamed.ConfigRepository
import ru.talbevia.pud.data.models.shops.Shop
import ru.talbevia.pud.ui.fragment.shops.ShopsFilter

class LoadShopsUseCase(
    val repository: ShopsRepositoryImpl,
    val userProvider: ConfigRepository
) : UseCase<ShopsFilter, List<Shop>>() {
    override suspend fun execute(params: ShopsFilter): List<Shop> {
        val user = userProvider(Unit)
        return repository.loadShops(user)
    }
}
