package unnamed

import java.util.Date
import ru.talbevia.pud.api.models.request.contact.UpdateContactRequest
import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.data.models.GenderType
import ru.talbevia.pud.data.models.User

/** A coupon to buy for bonus points, and the card that pays (promoCode). */
data class PurchaseCouponRequest(val couponId: String, val promoCode: String)

/** The profile editor's changes and the session they are sent with (userId). */
data class UpdateContactParams(val request: UpdateContactRequest, val userId: String)

/** A request for the shops; the shops are loaded for the current user. */
class ShopsRequest

/** What the profile screen shows. */
data class ProfileData(
    val firstName: String,
    val lastName: String,
    val mail: String,
    val phone: String,
    val birthDate: Date?,
    val gender: GenderType?,
    /** The bonus points on the card, as shown. */
    val points: String,
)

/** The signed-in user, or null. */
class ConfigRepository(private val authRepository: AppDataSource) : UseCase<Unit, User?>() {
    override suspend fun execute(params: Unit): User? = authRepository.getUser()
}
