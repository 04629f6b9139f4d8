package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.CouponsRepositoryImpl

/** A coupon of the user's list as the screen shows it; endDate gives the end date's text. */
data class CouponItem(
    val name: String,
    val description: String,
    val imageUrl: String,
    val actualStart: Date?,
    val actualEnd: Date?,
    val endDate: () -> String,
)

/** The state of a coupon list's load. */
sealed class LoadState

object LoadStateLoading : LoadState()

/** No user is signed in. */
object LoadStateEmpty : LoadState()

object LoadStateLoaded : LoadState()

data class LoadStateError(val message: String) : LoadState()

/** The signed-in user's coupons. */
class MyCouponsRepository(private val repository: CouponsRepositoryImpl) {
    suspend operator fun invoke(user: User): List<Coupon.MyCoupon> =
        repository.getCouponsByContact(user).filterIsInstance<Coupon.MyCoupon>()
}

/** The coupons that can be bought for bonus points, for the session. */
class CouponsRepository(private val repository: CouponsRepositoryImpl) {
    suspend operator fun invoke(sessionId: String): List<Coupon.PurchasableCoupon> =
        repository.getPurchasableCoupons(sessionId)
}

/** A moment (milliseconds) as text in the given pattern. */
fun formatTimeStamp(time: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
