package unnamed

import java.math.BigDecimal
import java.util.Date

/** One product line of a cheque. */
data class ChequeProductModel(
    val id: String,
    val chequeId: String,
    val productName: String,
    val quantity: String,
    val summ: String,
    val summDiscounted: String,
    val bonusSpent: BigDecimal,
    val isActive: Boolean,
)

/** A message from the shop. */
data class NotificationItem(val id: String, val date: Date, val message: String)

/** The coupons repository as its users see it. */
interface CouponsContract

/** The fixed date of the mock cards. */
object Dates {
    @JvmField
    val DEFAULT_DATE = Date(0L)
}
