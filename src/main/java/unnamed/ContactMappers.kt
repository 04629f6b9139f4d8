package unnamed

import java.math.BigDecimal
import ru.talbevia.pud.data.models.ExtendedAttribute
import ru.talbevia.pud.data.models.GenderType
import ru.talbevia.pud.data.models.Level
import ru.talbevia.pud.api.models.ExtendedAttribute as ExtendedAttributeDto
import ru.talbevia.pud.api.models.Level as LevelDto

fun BigDecimal?.toZeroBigDecimal(): BigDecimal = this ?: BigDecimal.ZERO

fun ContactEntity.toDomain() = ContactInfo(
    id = id,
    firstName = firstName,
    lastName = lastName,
    gender = GenderType.entries.firstOrNull { it.genderCode == gender },
    birthDate = birthDate,
    email = email.orEmpty(),
    emailVerify = emailVerify ?: false,
    phone = phone,
    activeBalance = activeBalance,
    virtualCardId = virtualCardId.orEmpty(),
    virtualCardNumber = virtualCardNumber.orEmpty(),
    levelId = levelId.orEmpty(),
    levelName = levelName.orEmpty(),
    allowReceiveChequeByEmail = allowReceiveChequeByEmail ?: false,
    allowSms = allowSms,
    allowEmail = allowEmail,
    allowNotification = allowNotification,
    agreeToTerms = agreeToTerms,
    agreeToNewsAndPromoMessages = agreeToNewsAndPromoMessages,
    agreeToPersonalDataProcessing = agreeToPersonalDataProcessing,
)

fun ExtendedAttribute.toDTO() = ExtendedAttributeDto(id, key, type, externalId, text, decimal, date)

fun List<ExtendedAttributeDto>.toDomainAttributes(): List<ExtendedAttribute> = map {
    if (it.externalId == null) ExtendedAttribute(it.id, it.key, it.type, text = it.text, decimal = it.decimal, date = it.date)
    else ExtendedAttribute(it.id, it.key, it.type, it.externalId, it.text, it.decimal, it.date)
}

fun List<ExtendedAttributeEntity>.toDomainFromEntities(): List<ExtendedAttribute> =
    map { ExtendedAttribute(key = it.key, type = it.type, text = it.text, decimal = it.decimal, date = it.date) }

fun List<ExtendedAttribute>.toEntities(): List<ExtendedAttributeEntity> =
    map { ExtendedAttributeEntity(it.key, it.type, it.text, it.decimal, it.date) }

fun List<LevelDto>.toLevelModels(): List<Level> =
    map { Level(it.id, it.name, it.description.orEmpty(), it.limit, it.keep.toZeroBigDecimal()) }

/** The attribute with the given key, or null. */
fun findExtendedAttribute(key: String, attributes: List<ExtendedAttribute>): ExtendedAttribute? =
    attributes.firstOrNull { it.key == key }
