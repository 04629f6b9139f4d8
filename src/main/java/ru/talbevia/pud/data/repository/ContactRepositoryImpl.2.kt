/*
 * Keeps the user's contact profile, loyalty levels and extended attributes in step between the
 * remote Api and two local DAOs. Read paths either map a DAO flow to domain models, or call the
 * Api, unwrap the reply with handleResponse and, in the fetch methods for the contact and
 * attributes, write the result back to the DAO so that flow observers see it. The fromCache flag
 * on getContactOrNull, getExtendedAttributes and getLevelDataOrEmpty chooses between letting a
 * remote failure propagate (true) and catching it to return cached data or an empty list (false).
 * Query-style calls pass the session and contact ids through withQuotes, while request-body calls
 * pass them unchanged.
 */
package ru.talbevia.pud.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import ru.talbevia.pud.api.Api
import ru.talbevia.pud.api.models.request.contact.DeleteAccountRequest
import ru.talbevia.pud.api.models.request.contact.ExtendedAttributeBindRequest
import ru.talbevia.pud.api.models.request.contact.UnbindContactExtendedAttributeRequest
import ru.talbevia.pud.api.models.request.contact.UpdateContactDataRequest
import ru.talbevia.pud.api.models.request.contact.UpdateContactEmailRequest
import ru.talbevia.pud.api.models.request.contact.UpdateContactExtendedAttributeRequest
import ru.talbevia.pud.api.models.request.contact.UpdateContactRequest
import ru.talbevia.pud.data.models.ExtendedAttribute
import ru.talbevia.pud.data.models.GenderType
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.db.dao.ContactDao
import ru.talbevia.pud.db.dao.ExtendedAttributeDao
import ru.talbevia.utils.android.withQuotes
import unnamed.BaseRepository
import unnamed.ContactEntity
import unnamed.ContactInfo
import unnamed.ContactUpdate
import unnamed.toDTO
import unnamed.toDomain
import unnamed.toDomainAttributes
import unnamed.toDomainFromEntities
import unnamed.toEntities
import unnamed.toLevelModels
import unnamed.toZeroBigDecimal

/**
 * Holds no state of its own beyond the injected Api and DAOs; the DAOs act as the shared cache
 * that the flows, the fallbacks and updateContactLocal all read.
 */
class ContactRepositoryImpl(
    private val api: Api,
    private val contactDao: ContactDao,
    val extendedAttributeDao: ExtendedAttributeDao,
) : BaseRepository() {
    /**
     * Emits null while no contact row is cached; mapLatest drops a mapping still in progress when
     * a newer row arrives.
     */
    fun getContactFlow(): Flow<ContactInfo?> {
        return contactDao
            .getFirstAsFlow()
            .mapLatest { it?.toDomain() }
    }

    /**
     * Builds ContactInfo from the raw reply without touching the cache, so callers that want it
     * stored go through fetchContact. Missing strings become empty and missing flags become false.
     */
    suspend fun getContact(user: User): ContactInfo =
        api.getContactData(user.contactId.withQuotes(), user.sessionId.withQuotes())
            .handleResponse()
            .let {
                ContactInfo(
                    id = it.id,
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    gender = when (it.genderCode) {
                        1 -> GenderType.MALE
                        2 -> GenderType.FEMALE
                        else -> null
                    },
                    birthDate = it.birthDate,
                    email = it.email.orEmpty(),
                    emailVerify = it.isEmailVerify ?: false,
                    phone = it.phone.orEmpty(),
                    activeBalance = it.activeBalance.toZeroBigDecimal(),
                    virtualCardId = it.virtualCardId.orEmpty(),
                    virtualCardNumber = it.virtualCardNumber.orEmpty(),
                    levelId = it.levelId.orEmpty(),
                    levelName = it.levelName.orEmpty(),
                    allowReceiveChequeByEmail = it.allowReceiveChequeByEmail ?: false,
                    allowSms = it.allowSms ?: false,
                    allowEmail = it.allowEmail ?: false,
                    allowNotification = it.allowNotification ?: false,
                    agreeToTerms = it.agreeToTerms ?: false,
                    agreeToNewsAndPromoMessages = it.agreeToNewsAndPromoMessages ?: false,
                    agreeToPersonalDataProcessing = it.agreeToPersonalDataProcessing ?: false,
                )
            }

    /**
     * Reads attributes from the server only; unlike fetchAttributes it leaves the cached
     * attributes unchanged.
     */
    suspend fun getExtendedAttributeRemote(user: User): List<ExtendedAttribute> {
        return api.getContactExtendedAttribute(sessionId = user.sessionId.withQuotes(), user.contactId.withQuotes())
            .handleResponse()
            .toDomainAttributes()
    }

    /**
     * Re-maps the whole cached attribute list on each DAO emission.
     */
    fun getExtendedAttributeAsFlow(): Flow<List<ExtendedAttribute>> {
        return extendedAttributeDao
            .getContactsAttributes()
            .mapLatest { it.toDomainFromEntities() }
    }

    /**
     * Levels are sorted by the accumulation that reaches them before mapping, so callers get them in
     * display order.
     */
    suspend fun getLevels(imageScreenSize: String) =
        api.getLevels(imageScreenSize.withQuotes())
            .handleResponse()
            .sortedBy { it.limit }
            .toLevelModels()

    /**
     * Sorted ascending by limit like getLevels, whereas fetchLevelData keeps the order the server
     * returned.
     */
    suspend fun getLevelData(user: User) =
        api.getLevelData(user.sessionId.withQuotes(), user.contactId.withQuotes())
            .handleResponse()
            .sortedBy { it.limit }
            .toLevelModels()

    /**
     * Used by getLevelDataOrEmpty; the result is neither sorted nor cached.
     */
    suspend fun fetchLevelData(user: User) =
        api.getLevelData(user.sessionId.withQuotes(), user.contactId.withQuotes())
            .handleResponse()
            .toLevelModels()

    // Unless loaded directly, a failed remote request yields an empty list
    suspend fun getLevelDataOrEmpty(user: User, fromCache: Boolean) =
        if (fromCache) fetchLevelData(user)
        else runCatching { fetchLevelData(user) }.getOrElse { emptyList() }

    /**
     * Builds the request from the user's raw ids, without withQuotes, and returns nothing to the
     * caller.
     */
    suspend fun unbindExtendedAttribute(user: User, extendedAttributeId: String) {
        api.unbindContactExtendedAttribute(
            UnbindContactExtendedAttributeRequest(
                contactId = user.contactId,
                sessionId = user.sessionId,
                extendedAttributeId = extendedAttributeId,
            )
        )
    }

    /**
     * The contact id goes into the request's id field, and the attribute is converted with toDTO
     * before sending.
     */
    suspend fun bindExtendedAttribute(user: User, extendedAttribute: ExtendedAttribute) {
        api.bindExtendedAttribute(
            ExtendedAttributeBindRequest(
                id = user.contactId,
                sessionId = user.sessionId,
                extendedAttribute = extendedAttribute.toDTO(),
            )
        )
    }

    // Falls back to the cached attributes when the remote request fails
    suspend fun getExtendedAttributes(user: User, fromCache: Boolean): List<ExtendedAttribute> {
        // With fromCache true a remote failure is rethrown to the caller; otherwise it is caught
        // below.
        return if (fromCache) fetchAttributes(user)
        else runCatching { fetchAttributes(user) }
            .getOrElse {
                // first() takes the current cached list once, so this returns whatever the last
                // successful fetchAttributes stored.
                extendedAttributeDao.getContactsAttributes().first().toDomainFromEntities()
            }
    }

    suspend fun fetchAttributes(user: User): List<ExtendedAttribute> {
        val attributes = api.getContactExtendedAttribute(user.sessionId.withQuotes(), user.contactId.withQuotes())
            .handleResponse()
            .toDomainAttributes()
        // Runs only after the request and mapping succeed, so a failed request leaves the previous
        // cache in place; on success clearAndSave replaces the cached set, dropping attributes the
        // server no longer returns.
        extendedAttributeDao.clearAndSave(attributes.toEntities())
        return attributes
    }

    /**
     * Sends the full list in one request; an empty list still issues the call.
     */
    suspend fun updateExtendedAttributeRemote(user: User, extendedAttributes: List<ExtendedAttribute>) {
        api.updateContactExtendedAttribute(
            UpdateContactExtendedAttributeRequest(
                sessionId = user.sessionId,
                contactId = user.contactId,
                extendedAttributes = extendedAttributes.map {
                    it.toDTO()
                }
            )
        ).handleResponse()
    }

    /**
     * Only calls the server; the local cache is left for clear() to remove.
     */
    suspend fun deleteAccount(user: User) =
        api.deleteAccount(
            DeleteAccountRequest(
                sessionId = user.sessionId,
                contactId = user.contactId,
            ),
        ).handleResponse()

    /**
     * The token is sent as the request's sessionId.
     */
    suspend fun updateContactData(updateContactRequest: UpdateContactRequest, token: String) {
        api.updateContactData(
            UpdateContactDataRequest(
                entity = updateContactRequest,
                sessionId = token,
            ),
        ).handleResponse()
    }

    suspend fun requestEmailAddressUpdate(updateRequest: UpdateContactEmailRequest) {
        api.requestEmailAddressUpdate(updateRequest).handleResponse()
    }

    /**
     * Merges a partial edit into the cached contact: each null field in data keeps the stored
     * value, so data with firstName set and surname null changes only firstName. Returns without
     * writing when nothing is cached.
     */
    suspend fun updateContactLocal(data: ContactUpdate) {
        val currentContact = contactDao.getFirst() ?: return
        val updatedContact = ContactEntity(
            id = currentContact.id,
            phone = currentContact.phone,
            virtualCardId = currentContact.virtualCardId,
            virtualCardNumber = currentContact.virtualCardNumber,
            allowReceiveChequeByEmail = currentContact.allowReceiveChequeByEmail,
            allowSms = currentContact.allowSms,
            allowEmail = currentContact.allowEmail,
            allowNotification = currentContact.allowNotification,
            agreeToTerms = currentContact.agreeToTerms,
            agreeToNewsAndPromoMessages = currentContact.agreeToNewsAndPromoMessages,
            agreeToPersonalDataProcessing = currentContact.agreeToPersonalDataProcessing,
            activeBalance = currentContact.activeBalance,
            levelId = currentContact.levelId,
            levelName = currentContact.levelName,
            emailVerify = currentContact.emailVerify,
            firstName = data.firstName ?: currentContact.firstName,
            lastName = data.surname ?: currentContact.lastName,
            gender = data.gender ?: currentContact.gender,
            birthDate = data.birthDate ?: currentContact.birthDate,
            email = data.email ?: currentContact.email,
        )
        // Writes the merged row back in place of the current one.
        contactDao.clearAndSave(updatedContact)
    }

    /** Forgets the cached contact and its extended attributes. */
    suspend fun clear() {
        contactDao.clear()
        extendedAttributeDao.clear()
    }

    suspend fun fetchContact(user: User): ContactInfo {
        // Any exception from getContact ends the call here, before anything is saved, so the cache
        // stays unchanged.
        val contact = getContact(user)
        val localData = contactDao.getFirst()
        // The locally stored e-mail takes precedence over the remote one
        val updatedContact = contact.copy(
            email = localData?.email ?: contact.email,
        )

        // Saving after the merge keeps the cached e-mail for the next fetch as well.
        saveContact(updatedContact)

        return updatedContact
    }

    /**
     * Stores gender as its genderCode, so a null gender is stored as null.
     */
    suspend fun saveContact(contact: ContactInfo) {
        contactDao.clearAndSave(
            ContactEntity(
                id = contact.id,
                lastName = contact.lastName,
                firstName = contact.firstName,
                gender = contact.gender?.genderCode,
                birthDate = contact.birthDate,
                email = contact.email,
                emailVerify = contact.emailVerify,
                phone = contact.phone,
                activeBalance = contact.activeBalance,
                virtualCardId = contact.virtualCardId,
                virtualCardNumber = contact.virtualCardNumber,
                levelId = contact.levelId,
                levelName = contact.levelName,
                allowReceiveChequeByEmail = contact.allowReceiveChequeByEmail,
                allowSms = contact.allowSms,
                allowEmail = contact.allowEmail,
                allowNotification = contact.allowNotification,
                agreeToTerms = contact.agreeToTerms,
                agreeToNewsAndPromoMessages = contact.agreeToNewsAndPromoMessages,
                agreeToPersonalDataProcessing = contact.agreeToPersonalDataProcessing,
            ),
        )
    }

    // Falls back to the cached contact when the remote request fails
    suspend fun getContactOrNull(user: User, fromCache: Boolean): ContactInfo? {
        // With fromCache true a failure in fetchContact propagates to the caller.
        return if (fromCache) {
            fetchContact(user)
        } else {
            runCatching {
                fetchContact(user)
            }.getOrElse {
                // Yields null when the fetch failed and no contact is cached.
                contactDao.getFirst()?.toDomain()
            }
        }
    }
}
