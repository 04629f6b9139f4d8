/*
 * Supplies BaseSynchronizer hooks for master classes, which are stored as Promotion models in
 * their own MasterClassRepository. The remote list comes from the same campaigns call that
 * PromotionSynchronizer uses, narrowed to a single campaign type.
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
import ru.talbevia.db.repository.MasterClassRepository
import ru.talbevia.utils.android.emptyString

class MasterClassSynchronizer @Inject constructor(
    private val masterClassRepository: MasterClassRepository,
    appPrefs: AppPrefs,
    appApiWorker: AppApiWorker,
    dbTransaction: DbTransaction
) : BaseSynchronizer<Promotion>(appPrefs, appApiWorker, dbTransaction) {

    private val promotionMapper = PromotionMapper.INSTANCE

    override fun save(modelList: List<Promotion>) {
        masterClassRepository.insert(modelList)
    }

    override fun getLocalList(): List<Promotion> = masterClassRepository.getAll()

    /**
     * Passes emptyString() as the argument, maps the response's data.value into Promotion models,
     * and keeps only those whose campaignType equals MASTER_CLASS_TYPE. For example, campaigns of
     * types 1, 4 and 4 leave two entries. If none match, the result is an empty list, not an
     * error.
     */
    override fun designate(): Single<List<Promotion>> = appApiWorker
        .getCampaignsByOrgUnitAndRegion(emptyString())
        .map { promotionMapper.entityListToModelList(it.data.value) }
        .map { newPromotionList ->
            newPromotionList.filter { it.campaignType == MASTER_CLASS_TYPE }
        }

    override fun deleteAll() = masterClassRepository.deleteAll()

    companion object {
        private const val MASTER_CLASS_TYPE = 4
    }
}
