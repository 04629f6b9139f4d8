package unnamed

import java.math.BigDecimal
import java.util.Date
import ru.talbevia.pud.data.models.GenderType

/** The contact as the screens show it. */
data class ContactInfo(
    val id: String,
    val firstName: String,
    val lastName: String,
    val gender: GenderType?,
    val birthDate: Date?,
    val email: String,
    val emailVerify: Boolean,
    val phone: String,
    val activeBalance: BigDecimal,
    val virtualCardId: String,
    val virtualCardNumber: String,
    val levelId: String,
    val levelName: String,
    val allowReceiveChequeByEmail: Boolean,
    val allowSms: Boolean,
    val allowEmail: Boolean,
    val allowNotification: Boolean,
    val agreeToTerms: Boolean,
    val agreeToNewsAndPromoMessages: Boolean,
    val agreeToPersonalDataProcessing: Boolean,
)

/** The fields of the contact that the profile editor changes; null keeps the stored value. */
data class ContactUpdate(
    val partnerId: String,
    val firstName: String?,
    val surname: String?,
    val birthDate: Date?,
    val gender: Int?,
    val email: String?,
)
