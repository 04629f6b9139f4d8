/*
 * Binds or unbinds the user to a club. The API is called first, and the club's list-member flag is
 * updated in the local database only afterwards.
 */
package ru.talbevia.club.ui.fragment.clubdetail.interactor

import io.reactivex.Completable
import javax.inject.Inject
import ru.talbevia.club.api.ClubApiWorker
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.db.DbTransaction

class ClubManager @Inject constructor(
    val clubRepository: ClubRepository,
    private val dbTransaction: DbTransaction,
    private val apiWorker: ClubApiWorker
) {

    fun bind(clubId: String): Completable {
        // andThen subscribes to the database write only after the API call completes, so an API
        // error leaves the local flag unchanged.
        return apiWorker.bindClub(clubId).andThen(changeBindClubDb(clubId, true))
    }

    fun unbind(clubId: String): Completable {
        return apiWorker.unbindClub(clubId).andThen(changeBindClubDb(clubId, false))
    }

    /**
     * Change L-Member on club
     */
    private fun changeBindClubDb(clubId: String, isBind: Boolean): Completable = Completable.fromAction {
        // fromAction defers this write until subscription; callInTx wraps it in a transaction.
        dbTransaction.callInTx {
            clubRepository.updateListMember(clubId, isBind)
        }
    }

}
