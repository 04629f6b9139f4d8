/*
 * Gives callers club and discount operations keyed only by club, setting or discount ids. No
 * method takes a session or contact id, and results use the app's own `Response` type instead of
 * Retrofit's. `ClubModule` binds `DefaultClubApiWorker` as the implementation.
 */
package ru.talbevia.club.api

import io.reactivex.Completable
import io.reactivex.Single
import ru.talbevia.api.model.Response
import ru.talbevia.club.api.model.ClubResponse
import ru.talbevia.club.api.model.CreateDiscountResponse
import ru.talbevia.club.api.model.MarketingListResponse
import ru.talbevia.club.api.model.UserDiscount
import ru.talbevia.club.api.model.UserDiscountResponse

interface ClubApiWorker {
    /**
     * Takes no arguments; unlike `ClubApi.getAllClubList`, the caller supplies no session or
     * contact.
     */
    fun getAllClubList(): Single<Response<ClubResponse>>
    fun getUserDiscountByClub(clubId: String): Single<Response<UserDiscountResponse>>
    fun bindClub(clubId: String): Completable
    fun unbindClub(clubId: String): Completable
    fun getSettingsId(clubId: String): Single<Response<MarketingListResponse>>
    fun createUserDiscount(clubId: String, settingId: String): Single<Response<CreateDiscountResponse>>
    fun getActualUserDiscount(discountId: String): Single<Response<UserDiscount>>
}
