/*
 * Fetches promotions from the API for the shared sync flow in BaseSynchronizer and keeps them in
 * the stock repository. designate builds the remote list, and the base class then calls
 * getLocalList, deleteAll and save in that order inside store. Promotions whose campaignType
 * equals MASTER_CLASS_TYPE are dropped before they reach the base class.
 */
package ru.talbevia.app.domain.synchronize

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.mapper.PromotionMapper
import ru.talbevia.app.domain.mainprefs.AppPrefs
import ru.talbevia.app.domain.synchronize.base.BaseSynchronizer
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.Promotion
import ru.talbevia.db.repository.StockRepository
import ru.talbevia.utils.android.emptyString

class StockSynchronizer @Inject constructor(
    private val stockRepository: StockRepository,
    appPrefs: AppPrefs,
    appApiWorker: AppApiWorker,
    dbTransaction: DbTransaction
) : BaseSynchronizer<Promotion>(appPrefs, appApiWorker, dbTransaction) {

    private val promotionMapper = PromotionMapper.INSTANCE

    companion object {
        /**
         * Compared against each promotion's campaignType, and a match removes that promotion from
         * the synced list.
         */
        private const val MASTER_CLASS_TYPE = 4
    }

    override fun save(modelList: List<Promotion>) {
        stockRepository.insert(modelList)
    }

    override fun getLocalList(): List<Promotion> {
        return stockRepository.getAll()
    }

    override fun designate(): Single<List<Promotion>> {
        // Requests campaigns with an empty org unit id, so the list is not narrowed to one unit
        // here.
        return getPromotionListFromApi(this, emptyString())
    }

    /**
     * The base store calls this only after it has read the local list, so the isNew flags are
     * still available when it runs.
     */
    override fun deleteAll() {
        stockRepository.deleteAll()
    }

    /**
     * Maps the response's data.value entities to models, then filters them. For example, types
     * [null, 2, 4] come out as the null and 2 entries.
     */
    private fun getPromotionListFromApi(instance: StockSynchronizer, orgUnitId: String): Single<List<Promotion>> {
        return instance.appApiWorker.getCampaignsByOrgUnitAndRegion(orgUnitId)
            .map {
                promotionMapper.entityListToModelList(it.data.value)
            }
            .map {
                it.filter { promotion ->
                    //remove master class type promotion
                    promotion.campaignType == null || (promotion.campaignType != MASTER_CLASS_TYPE)
                }
            }
    }
}
