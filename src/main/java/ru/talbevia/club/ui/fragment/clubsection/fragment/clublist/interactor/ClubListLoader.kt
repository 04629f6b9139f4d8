/*
 * Chooses which stored club stream to read for a list type and wraps each list it emits in a
 * Result.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor

import io.reactivex.Flowable
import javax.inject.Inject
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.club.model.ClubModel
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListType

class ClubListLoader @Inject constructor(
    private val clubRepository: ClubRepository
) {

    fun load(listType: ClubListType): Flowable<Result> {
        // MY_LIST reads the user's clubs; every other type, here ALL_LIST, reads all clubs.
        return (if (listType == ClubListType.MY_LIST)
                clubRepository.getAllForUserRx()
            else
                clubRepository.getAllRx()).map { Result(it) }
    }

    class Result(val items: List<ClubModel>)
}
