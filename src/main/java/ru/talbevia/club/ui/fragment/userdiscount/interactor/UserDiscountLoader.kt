/*
 * Supplies a discount value for display and fetches the real one from the server. init asks the
 * API to create a discount for the club's setting and reads back the actual value. It saves that
 * value with its finish time in the repository, and only then publishes it through
 * currentDiscountValue. get polls that field once per second, emitting random two-digit strings
 * until the value is there, then the value itself flagged as final.
 */
package ru.talbevia.club.ui.fragment.userdiscount.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import org.mapstruct.factory.Mappers
import ru.talbevia.club.api.ClubApiWorker
import ru.talbevia.club.api.mapper.DateMapper
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.utils.model.UserError

class UserDiscountLoader @Inject constructor(
    private val apiWorker: ClubApiWorker,
    private val clubRepository: ClubRepository
) {

    internal val dateMapper = Mappers.getMapper(DateMapper::class.java)!!

    /**
     * Written on init's success path and read on the ticker's thread, so the write must be visible
     * across threads.
     */
    @Volatile
    internal var currentDiscountValue: String? = null

    fun get(): Observable<Result> {
        // Ticks start after one second. Ticks 0 and 1 always emit random text, so the real value
        // shows no earlier than the third tick.
        return Observable.interval(1, 1, TimeUnit.SECONDS)
            .map {
                if (currentDiscountValue == null || it < 2) {
                    //get rand
                    Result(
                        "${Random.nextInt(0, 10)}${Random.nextInt(0, 10)}",
                        false
                    )
                } else {
                    val result = StringBuilder()

                    // Pads or trims to two characters: "5" becomes "05" and "150" becomes "15".
                    if (currentDiscountValue!!.length == 1) {
                        result.append(0)
                        result.append(currentDiscountValue)
                    } else {
                        result.append(currentDiscountValue!!.substring(0, 1))
                        result.append(currentDiscountValue!!.substring(1, 2))
                    }

                    Result(
                        result.toString(),
                        true
                    )
                }
            }
    }

    fun init(clubId: String): Completable {
        return Single.fromCallable { clubRepository.getById(clubId) }
            .flatMap {
                apiWorker.createUserDiscount(
                    clubId,
                    it.settingId ?: ""
                )
            }
            .flatMap {
                apiWorker.getActualUserDiscount(it.data.value)
                    .doOnSuccess {
                        // Keeps only the integer part, so "12.50" becomes "12".
                        val discount = it.data.value.substringBefore(".")
                        updateDiscount(
                            clubId,
                            discount,
                            dateMapper.entityToModel(it.data.finishDateDisplay)?.time
                                ?: System.currentTimeMillis()
                        )

                        // Set after saving, so the ticker stops only once the value is stored.
                        currentDiscountValue = discount
                    }
            }
            .toCompletable()
    }

    internal fun updateDiscount(clubId: String, discount: String, timeToFinish: Long) {
        clubRepository.updateUserDiscount(clubId, discount, timeToFinish)
    }

    class Result(
        val userDiscount: String,
        val isStop: Boolean
    )

    class ResultError(val userError: UserError)

}
