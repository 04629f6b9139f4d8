package unnamed

import androidx.annotation.StringRes
import ru.talbevia.pud.data.repository.CardRepositoryImpl

/** What the coupon detail screen is told by its view model. */
sealed class CouponEvent

/** The end of a load or purchase: the text of its error, or null when it went through. */
data class CouponEventResource(@StringRes val messageRes: Int?) : CouponEvent()

/** An error of the user's stream, to be shown as a message. */
data class CouponEventMessage(@StringRes val messageRes: Int) : CouponEvent()

/** The coupon was bought. */
class CouponEventWarning : CouponEvent()

/** A signed-out user asked to buy the coupon: they are told to sign in first. */
class CouponEventPurchaseRequired : CouponEvent()

/** A signed-in user asked to buy the coupon: the purchase is to be confirmed. */
class CouponEventConfirmPurchase : CouponEvent()

/** The user's cards, that pay for a coupon (couponsRepository.getCardsAsFlow: the stored cards as they change). */
class CouponsProvider(val couponsRepository: CardRepositoryImpl)
