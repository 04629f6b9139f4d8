package unnamed

import java.math.BigDecimal
import java.util.Date

/** The cached contact (table Contact): one row, replaced on each save. */
data class ContactEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val gender: Int?,
    val birthDate: Date?,
    val email: String?,
    val emailVerify: Boolean?,
    val phone: String,
    val activeBalance: BigDecimal,
    val virtualCardId: String?,
    val virtualCardNumber: String?,
    val levelId: String?,
    val levelName: String?,
    val allowReceiveChequeByEmail: Boolean?,
    val allowSms: Boolean,
    val allowEmail: Boolean,
    val allowNotification: Boolean,
    val agreeToTerms: Boolean,
    val agreeToNewsAndPromoMessages: Boolean,
    val agreeToPersonalDataProcessing: Boolean,
)
