/*
 * Exposes a club, looked up by id, as the Flowable from ClubRepository, passed through without
 * transformation.
 */
package ru.talbevia.club.ui.fragment.clubdetail.interactor

import io.reactivex.Flowable
import javax.inject.Inject
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.club.model.ClubModel

class ClubDetailLoader @Inject constructor(
    private val clubRepository: ClubRepository
) {

    fun fromDb(id: String): Flowable<ClubModel> = clubRepository.getByIdRx(id)

}
