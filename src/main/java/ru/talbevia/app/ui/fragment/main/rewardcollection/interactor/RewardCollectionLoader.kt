/*
 * Loads a RewardCollection by id, choosing the repository from an integer code that tells where
 * the reward screen was opened from. Each read is wrapped in Single.fromCallable, so it runs only
 * on subscription, on whatever scheduler the caller subscribes with.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.app.ui.fragment.main.rewardcollection.RewardStatusFrom
import ru.talbevia.db.model.RewardCollection
import ru.talbevia.db.repository.RewardCollectionRepository
import ru.talbevia.db.repository.RewardQuestRepository

class RewardCollectionLoader @Inject constructor(
    private val rewardCollectionRepository: RewardCollectionRepository,
    private val rewardQuestRepository: RewardQuestRepository
) {

    /**
     * An unknown code throws right here at call time rather than being emitted as a Single error,
     * so callers must pass one of the two RewardStatusFrom codes.
     */
    fun fromDb(id: String, rewardStatusFrom: Int): Single<RewardCollection> {
        return when (rewardStatusFrom) {
            RewardStatusFrom.FROM_QUEST_LIST.code -> Single.fromCallable {
                rewardCollectionRepository.loadById(
                    id
                )
            }
            RewardStatusFrom.FROM_DETAIL_QUEST.code -> Single.fromCallable {
                rewardQuestRepository.loadById(id)
            }
            else -> throw IllegalAccessException("Unsupported rewardStatusFrom = $rewardStatusFrom")
        }
    }
}
