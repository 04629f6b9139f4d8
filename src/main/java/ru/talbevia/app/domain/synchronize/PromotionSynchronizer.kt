/*
 * Supplies BaseSynchronizer hooks for promotions, stored through PromotionRepository. It calls the
 * same campaigns endpoint as MasterClassSynchronizer but keeps every campaign, so master-class
 * entries also appear in this list.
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
import ru.talbevia.db.repository.PromotionRepository
import ru.talbevia.utils.android.emptyString

class PromotionSynchronizer @Inject constructor(
    private val promotionRepository: PromotionRepository,
    appPrefs: AppPrefs,
    appApiWorker: AppApiWorker,
    dbTransaction: DbTransaction
) : BaseSynchronizer<Promotion>(appPrefs, appApiWorker, dbTransaction) {

    private val promotionMapper = PromotionMapper.INSTANCE

    override fun save(modelList: List<Promotion>) {
        promotionRepository.insert(modelList)
    }

    override fun getLocalList(): List<Promotion> = promotionRepository.getAll()

    /**
     * Passes emptyString() as the argument and maps every entity in the response's data.value to a
     * Promotion, with no campaignType filter, unlike the master-class variant.
     */
    override fun designate(): Single<List<Promotion>> = appApiWorker
        .getCampaignsByOrgUnitAndRegion(emptyString())
        .map { promotionMapper.entityListToModelList(it.data.value) }

    override fun deleteAll() = promotionRepository.deleteAll()
}
