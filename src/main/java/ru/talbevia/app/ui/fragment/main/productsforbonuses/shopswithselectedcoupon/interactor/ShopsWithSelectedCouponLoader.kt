/*
 * Loads the shops linked to a coupon id through the API worker and folds the response into one
 * Result value. On success the response data is mapped to Shop models with NO_ERROR. On failure
 * the list is empty and the UserError is built from the throwable, so callers check isSuccessful
 * instead of handling a stream error.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.interactor

import io.reactivex.Observable
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.shops.api.mapper.ShopsMapper
import ru.talbevia.shops.model.Shop
import ru.talbevia.utils.model.UserError

class ShopsWithSelectedCouponLoader @Inject constructor(
        private val appApiWorker: AppApiWorker,
        private val userErrorBuilder: SimpleApiUserErrorBuilder
) {

    private val mapper = ShopsMapper.INSTANCE

    fun load(couponId: String): Observable<Result> {
        return loadFromApi(couponId)
    }

    private fun loadFromApi(couponId: String): Observable<Result> {
        return appApiWorker.getShopsWithSelectedCoupon(couponId)
                .map {
                    Result(
                            mapper.entityListToModelList(it.data.value),
                            UserError.NO_ERROR
                    )
                }
                .onErrorReturn {
                    // Upstream errors reach subscribers as this Result instead of as onError.
                    Result(
                            emptyList(),
                            userErrorBuilder.fromThrowable(it)
                    )
                }
                .toObservable()
    }

    data class Result(
            val shopList: List<Shop>?,
            val userError: UserError
    ) {

        /**
         * An empty shop list alone does not make this false; only a UserError other than NO_ERROR
         * does.
         */
        fun isSuccessful(): Boolean {
            return userError == UserError.NO_ERROR
        }
    }
}
