/*
 * Fetches the partner's campaigns from the API, maps them to Promotion models and stores them,
 * then reads the requested category back from the local database. load chains these steps as one
 * Single: storing runs first in doOnSuccess, and only then is the repository queried, so the
 * result reflects what was just written. Storing replaces the category's stored rows but keeps
 * each known promotion's isNew flag. Every failure is folded into a Result that carries a user
 * error instead of an error signal.
 */
package ru.talbevia.app.ui.fragment.main.news.news.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.PromotionMapper
import ru.talbevia.app.ui.fragment.main.news.news.model.PromotionType
import ru.talbevia.app.ui.fragment.main.news.news.model.PromotionType.BONES
import ru.talbevia.app.ui.fragment.main.news.news.model.PromotionType.MASTER_CLASS
import ru.talbevia.app.ui.fragment.main.news.news.model.PromotionType.STOCK
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.MasterClassRepository
import ru.talbevia.db.repository.StockRepository
import ru.talbevia.utils.model.UserError

class PromotionLoader @Inject constructor(
    private val dbTransaction: DbTransaction,
    internal val stockRepository: StockRepository,
    internal val masterClassRepository: MasterClassRepository,
    private val userErrorBuilder: SimpleApiUserErrorBuilder,
    private val appApiWorker: AppApiWorker,
) {

    private val campaignMapper = PromotionMapper.INSTANCE

    fun load(promotionType: PromotionType, orgUnitId: String?): Single<Result> {
        return appApiWorker.getCampaignsByPartner()
            .doOnSuccess { response ->
                val list = campaignMapper.entityListToModelList(response.data.value)
                // Storing runs inside dbTransaction.callInTx; an exception thrown here fails the
                // Single, so it ends in onErrorReturn.
                dbTransaction.callInTx { storeList(list, promotionType) }
            }.flatMap {
                Single.fromCallable {
                    // STOCK and BONES share the stock repository, so both return the same stored
                    // list.
                    when (promotionType) {
                        STOCK,
                        BONES -> stockRepository.getAll()

                        MASTER_CLASS -> masterClassRepository.getAll()
                    }
                }
            }
            .map { promoList ->
                Result(promoList.sortedByDescending(Promotion::actualStart), UserError.NO_ERROR)
            }
            .onErrorReturn {
                // Network, mapping and database failures all end here: the Result has an empty
                // list and the mapped user error, so isSuccessful is false.
                Result(emptyList(), userErrorBuilder.fromThrowable(it))
            }
    }

    internal fun storeList(promoList: List<Promotion>, type: PromotionType) {
        val list = createNewList(promoList, type)
        stockRepository.insert(list)
    }

    private fun createNewList(promoList: List<Promotion>, type: PromotionType): List<Promotion> {
        // Stored rows are read before they are deleted so their isNew flags can be carried over to
        // the fresh list.
        val all = when (type) {
            STOCK,
            BONES -> stockRepository.getAll()

            MASTER_CLASS -> masterClassRepository.getAll()
        }

        when (type) {
            STOCK,
            BONES -> stockRepository.deleteAll()

            MASTER_CLASS -> masterClassRepository.deleteAll()
        }

        val list = promoList
            .filter {
                // campaignType equal to MASTER_CLASS_TYPE selects master classes; STOCK and BONES
                // keep every other campaign.
                when (type) {
                    STOCK,
                    BONES -> it.campaignType != MASTER_CLASS_TYPE

                    MASTER_CLASS -> it.campaignType == MASTER_CLASS_TYPE

                }
            }
            .map {
                // Example: if stored "a" has isNew false and the response holds "a" and "b", then
                // "a" stays false and "b" becomes true.
                val promotion = all.firstOrNull { item -> item.id == it.id }
                if (promotion != null) {
                    it.isNew = promotion.isNew
                } else {
                    it.isNew = true
                }
                it
            }
        return list
    }


    /**
     * isSuccessful is derived from userError unless a caller passes it explicitly.
     */
    class Result(
        val promoList: List<Promotion>,
        val userError: UserError,
        val isSuccessful: Boolean = userError == UserError.NO_ERROR,
    )

    companion object {
        /**
         * campaignType value that createNewList uses to split master classes from other
         * promotions.
         */
        private const val MASTER_CLASS_TYPE = 4
    }
}
