/*
 * Downloads the full club list, maps it to models and overwrites the stored clubs with it. Loaders
 * that watch the repository then see the new list.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor

import io.reactivex.Completable
import javax.inject.Inject
import ru.talbevia.club.api.ClubApiWorker
import ru.talbevia.club.api.mapper.ClubMapper
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.club.model.ClubModel
import ru.talbevia.db.DbTransaction

class ClubListSynchronizer @Inject constructor(

    private val clubRepository: ClubRepository,
    private val dbTransaction: DbTransaction,
    private val apiWorker: ClubApiWorker
) {

    private val mapper = ClubMapper.INSTANCE

    // Replaces the stored club list with the one from the API inside a single transaction
    fun sync(): Completable {
        // If the API call fails, the error reaches the subscriber and the stored clubs are left as
        // they are.
        return apiWorker.getAllClubList().flatMapCompletable {
            Completable.fromAction {
                dbTransaction.callInTx {
                    val clubList = mapper.entityListToModelList(it.data.list)
                    store(clubList)
                }
            }
        }
    }

    private fun store(clubList: List<ClubModel>) {
        // Deleting first removes clubs that are missing from the new list; the insert only adds.
        clubRepository.deleteAll()
        clubRepository.insert(clubList)
    }
}
