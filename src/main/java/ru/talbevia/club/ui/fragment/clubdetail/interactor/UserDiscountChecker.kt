/*
 * Fetches the user's discount for a club from the API and stores the value, finish time and
 * setting id through ClubRepository. A complete first entry is written directly. Otherwise the
 * settings id is fetched and stored with whatever discount data exists, and a failed settings call
 * resets the discount.
 */
package ru.talbevia.club.ui.fragment.clubdetail.interactor

import io.reactivex.Completable
import javax.inject.Inject
import org.mapstruct.factory.Mappers
import ru.talbevia.club.api.ClubApiWorker
import ru.talbevia.club.api.mapper.DateMapper
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.db.DbTransaction

class UserDiscountChecker @Inject constructor(
    private val clubApiWorker: ClubApiWorker,
    val dbTransaction: DbTransaction,
    private val clubRepository: ClubRepository
) {

    /**
     * MapStruct-generated mapper that converts finishDateDisplay into a date, whose time is stored
     * in milliseconds.
     */
    val dateMapper = Mappers.getMapper(DateMapper::class.java)

    /**
     * The fallback branch runs when the list is empty, when the first value is empty, or when its
     * finishDateDisplay is null or empty.
     */
    fun operate(clubId: String): Completable = clubApiWorker.getUserDiscountByClub(clubId)
        .flatMapCompletable { userDiscountResponse ->
            if (userDiscountResponse.data.list.isEmpty() || userDiscountResponse.data.list[0].value.isEmpty()
                || userDiscountResponse.data.list[0].finishDateDisplay.isNullOrEmpty()
            ) {
                // settingId is the id of the first settings entry, or null when that list is
                // empty.
                clubApiWorker.getSettingsId(clubId).doOnSuccess {
                    dbTransaction.callInTx {
                        updateDiscount(
                            clubId = clubId,
                            userDiscount = when (userDiscountResponse.data.list.isNotEmpty()) {
                                // substringBefore drops any fractional part, so "15.5" becomes
                                // "15", while a value without a dot is kept whole.
                                true -> userDiscountResponse.data.list[0].value.substringBefore(".")
                                false -> ""
                            },
                            finishTime = if (userDiscountResponse.data.list.isNotEmpty()) {
                                // If the date cannot be mapped, the current time is stored as the
                                // finish time.
                                dateMapper.entityToModel(userDiscountResponse.data.list[0].finishDateDisplay)?.time
                                    ?: System.currentTimeMillis()
                            } else System.currentTimeMillis(),
                            settingId = when (it.data.list.isNotEmpty()) {
                                true -> it.data.list[0].id
                                false -> null
                            }
                        )
                    }
                }
                    .doOnError {
                        // Stores an empty discount, finish time 0 and a null settingId. doOnError
                        // does not swallow the error, so the Completable still fails.
                        dbTransaction.callInTx {
                            updateDiscount(
                                clubId, "", 0, null
                            )
                        }
                    }.toCompletable()
            } else Completable.fromAction {
                // For a complete entry, settingId is stored as an empty string rather than null,
                // and this write runs without callInTx.
                updateDiscount(
                    clubId = clubId,
                    userDiscount = userDiscountResponse.data.list[0].value.substringBefore("."),
                    finishTime = dateMapper.entityToModel(userDiscountResponse.data.list[0].finishDateDisplay)?.time
                        ?: System.currentTimeMillis(),
                    settingId = ""
                )
            }

        }

    internal fun updateDiscount(
        clubId: String,
        userDiscount: String,
        finishTime: Long,
        settingId: String?) {
        clubRepository.updateUserDiscount(clubId, userDiscount, finishTime, settingId)
    }
}
