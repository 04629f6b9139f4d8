/*
 * Builds ProfileData for a user. The repository looks up the contact from the user and the boolean
 * flag. A missing contact throws ContactNotFound carrying the user's contact id, and otherwise the
 * contact's fields are copied across.
 */
package ru.talbevia.pud.domain.usecase.profile

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import ru.talbevia.utils.exception.ApiException
import unnamed.ProfileData

class GetProfileDataUseCase(
    private val profileRepository: ContactRepositoryImpl,
) : UseCase<Pair<User, Boolean>, ProfileData>() {

    override suspend fun execute(params: Pair<User, Boolean>): ProfileData {
        val contact = profileRepository.getContactOrNull(params.first, params.second)
            ?: throw ApiException.ContactNotFound(params.first.contactId)
        // Points are written without trailing zeros in plain notation, so 150.00 becomes "150" and
        // 12.50 becomes "12.5".
        return ProfileData(
            firstName = contact.firstName,
            lastName = contact.lastName,
            mail = contact.email,
            phone = contact.phone,
            birthDate = contact.birthDate,
            gender = contact.gender,
            points = contact.activeBalance.stripTrailingZeros().toPlainString(),
        )
    }

}
