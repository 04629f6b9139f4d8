/*
 * Clears the new mark on one stored promotion by its id. The repository update runs inside
 * dbTransaction.callInTx and only when the returned Completable is subscribed.
 */
package ru.talbevia.app.ui.fragment.main.news.news.interactor

import io.reactivex.Completable
import javax.inject.Inject
import ru.talbevia.app.ui.fragment.main.news.news.model.PromotionType
import ru.talbevia.app.ui.fragment.main.news.news.model.PromotionType.MASTER_CLASS
import ru.talbevia.app.ui.fragment.main.news.news.model.PromotionType.STOCK
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.repository.MasterClassRepository
import ru.talbevia.db.repository.StockRepository

class PromotionSignNewUpdater @Inject constructor(
    internal val stockRepository: StockRepository,
    internal val masterClassRepository: MasterClassRepository,
    private val dbTransaction: DbTransaction,
) {

    fun reset(id: String, type: PromotionType): Completable = Completable
        .fromAction {
            dbTransaction.callInTx {
                // STOCK and MASTER_CLASS each update their own repository; any other type, such as
                // BONES, changes nothing and the Completable still completes.
                when (type) {
                    STOCK -> stockRepository.updateSignNew(id, false)

                    MASTER_CLASS -> masterClassRepository.updateSignNew(id, false)

                    else -> {}
                }
            }
        }

}
