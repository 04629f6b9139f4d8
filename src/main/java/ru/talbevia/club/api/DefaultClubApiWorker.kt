/*
 * Wraps the remote club endpoints so that callers do not have to supply session details. Every
 * call first reads the current auth record from the repository, then builds the request from its
 * session and user ids. The repository read sits inside Single.fromCallable, so it runs when the
 * result is subscribed, once per subscription, and any exception it throws reaches the subscriber
 * as an error. Calls that return data pass the raw API result through ResponseConverter, while
 * bind and unbind return the API Completable as it is.
 */
package ru.talbevia.club.api

import io.reactivex.Completable
import io.reactivex.Single
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.Response
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.club.api.model.BindRequest
import ru.talbevia.club.api.model.ClubResponse
import ru.talbevia.club.api.model.CreateDiscountResponse
import ru.talbevia.club.api.model.MarketingListResponse
import ru.talbevia.club.api.model.UserCreateDiscountRequest
import ru.talbevia.club.api.model.UserDiscount
import ru.talbevia.club.api.model.UserDiscountResponse
import ru.talbevia.utils.android.withQuotes

/**
 * All four collaborators are injected, and partnerConfig is read only when a discount is created.
 */
class DefaultClubApiWorker(
    private val clubApi: ClubApi,
    private val responseConverter: ResponseConverter,
    private val authInfoRepository: AuthInfoRepository,
    private val partnerConfig: PartnerConfig
): ClubApiWorker {

    override fun getAllClubList(): Single<Response<ClubResponse>> {
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMap {
            // Ids sent as separate arguments go through withQuotes, while ids placed inside
            // request bodies below are passed unchanged.
            clubApi.getAllClubList(
                it.sessionId.withQuotes(),
                it.userId.withQuotes()
            )
                .map(responseConverter::convert)
        }
    }

    override fun bindClub(clubId: String): Completable {
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMapCompletable {
            clubApi.bindClub(
                BindRequest(sessionId = it.sessionId, clubId = clubId, contactId = it.userId)
            )
        }
    }

    override fun unbindClub(clubId: String): Completable {
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMapCompletable {
            clubApi.unbindClub(
                BindRequest(sessionId = it.sessionId, clubId = clubId, contactId = it.userId)
            )
        }
    }

    override fun getSettingsId(clubId: String): Single<Response<MarketingListResponse>> {
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMap {
            clubApi.getSettingsId(
                sessionId = it.sessionId.withQuotes(),
                clubId = clubId.withQuotes()
            )
                .map(responseConverter::convert)
        }
    }

    override fun createUserDiscount(
        clubId: String,
        settingId: String
    ): Single<Response<CreateDiscountResponse>> {
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMap {
            // The partner id comes from configuration and the setting id from the caller, while
            // the session and contact ids come from the stored auth record.
            clubApi.createUserDiscount(
                UserCreateDiscountRequest(
                    sessionId = it.sessionId,
                    contactId = it.userId,
                    partnerId = partnerConfig.id,
                    personalSettingId = settingId
                )
            )
        }
            .map(responseConverter::convert)
    }

    override fun getUserDiscountByClub(clubId: String): Single<Response<UserDiscountResponse>> {
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMap {
            // This call quotes three values, including the club id the caller passes in.
            clubApi.getUserDiscountByClub(
                sessionId = it.sessionId.withQuotes(),
                contactId = it.userId.withQuotes(),
                clubId = clubId.withQuotes()
            )
                .map(responseConverter::convert)
        }
    }

    override fun getActualUserDiscount(discountId: String): Single<Response<UserDiscount>> {
        return Single.fromCallable {
            authInfoRepository.loadCurrent()
        }.flatMap {
            // The caller's discount id is quoted along with the session id, and no user id is
            // sent.
            clubApi.getActualUserDiscount(
                sessionId = it.sessionId.withQuotes(),
                discountId = discountId.withQuotes()
            )
                .map(responseConverter::convert)
        }
    }


}
