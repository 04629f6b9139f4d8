/*
 * Two loaders fetch a user's purchase history from their repositories, and ChequeItem holds one
 * cheque row ready for a list, with its click handler bundled in.
 */
package unnamed

import java.math.BigDecimal
import java.util.Date
import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.Cheque
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.BonusOperationsRepository
import ru.talbevia.pud.data.repository.ChequesRepositoryImpl

/** The user's cheques, newest first. */
class ChequesRepository(private val repository: ChequesRepositoryImpl) : UseCase<User, List<Cheque>>() {
    /**
     * The User is handed straight to the repository's remote call; nothing is mapped or filtered
     * here, and an exception from that call leaves execute unchanged.
     */
    override suspend fun execute(params: User): List<Cheque> = repository.getChequesRemote(params)
}

/** The user's bonus operations, newest first. */
class BonusOperationsLoader(private val repository: BonusOperationsRepository) : UseCase<User, List<BonusOperation2>>() {
    /**
     * The same shape as the cheques loader: the list comes back as the repository returns it.
     */
    override suspend fun execute(params: User): List<BonusOperation2> = repository.getBonusOperationsRemote(params)
}

/** One row of the cheques list; onItemClick opens the cheque. */
data class ChequeItem(
    val date: Date,
    val shopName: String,
    val shopAddress: String,
    val chequeNumber: String,
    val summDiscounted: BigDecimal,
    val bonusSpent: BigDecimal,
    val bonus: BigDecimal,
    val operationTypeCode: Int,
    val onItemClick: () -> Unit,
)
