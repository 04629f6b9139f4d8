package unnamed

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ChequesRepositoryImpl

/** Which cheque's products to load, for whom (authData: the signed-in user). */
data class ChequeDetailParams(val authData: User, val chequeId: String)

/** One product line of the cheque detail: the product's name, the sum paid and the quantity. */
data class ChequeDetailItem(val title: String, val value: String, val details: String)

/** The products of one cheque (the cheque detail view model's loader). */
class ChequeRepository(private val repository: ChequesRepositoryImpl) : UseCase<ChequeDetailParams, List<ChequeDetailItem>>() {
    override suspend fun execute(params: ChequeDetailParams): List<ChequeDetailItem> =
        repository.getChequeProductsByChequeId(params.authData, params.chequeId).map {
            ChequeDetailItem(title = it.productName, value = it.summDiscounted, details = it.quantity)
        }
}
