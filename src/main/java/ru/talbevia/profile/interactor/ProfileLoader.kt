/*
 * Loads and changes the current user's profile through RxJava chains that first read the stored
 * auth info for the session and user ids, then call the profile API. Profile loading emits the
 * locally stored profile, then fetches it from the API, saves a successful response and reads the
 * store again, so the emitted profiles come from the local store. The attribute, binding and email
 * calls turn each response into a small result object holding a UserError. Their onErrorReturn
 * turns thrown exceptions into such results too, so those Singles end with a value rather than an
 * error.
 */
package ru.talbevia.profile.interactor

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.app.model.ModelGetExtendedAttribute
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.profile.api.ProfileApiWorker
import ru.talbevia.profile.api.mapper.ExtendedAttributeMapper
import ru.talbevia.profile.api.mapper.ProfileMapper
import ru.talbevia.profile.api.model.request.BindExtendedAttributeRequest
import ru.talbevia.profile.api.model.request.EmailAddressUpdateRequest
import ru.talbevia.profile.api.model.request.UpdateExtendedAttributesRequest
import ru.talbevia.profile.db.repository.ProfileRepository
import ru.talbevia.profile.model.Profile
import ru.talbevia.utils.Ref
import ru.talbevia.utils.model.UserError

class ProfileLoader @Inject constructor(
        private val authInfoRepository: AuthInfoRepository,
        private val profileApiWorker: ProfileApiWorker,
        private val profileRepository: ProfileRepository,
        private val userErrorBuilder: UserErrorBuilder,
        private val profileMapper: ProfileMapper
) {

    /**
     * Shared mapper instance rather than an injected one; only loadContactAttributes uses it.
     */
    private val extendedAttributeMapper = ExtendedAttributeMapper.INSTANCE

    fun loadProfile(): Observable<Ref<Profile>> {
        // concatWith subscribes to the API chain only after the single stored emission completes,
        // so the cached profile reaches subscribers first and the refreshed one second; an API
        // failure errors the stream after the cached value.
        return loadFromBD().concatWith(loadProfileFromApi())
    }

    fun loadProfileFromApi(): Observable<Ref<Profile>> {
        // fromCallable defers reading auth info until subscription, so the session current at that
        // moment is used.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                //загрузка контактной информации
                .flatMap {
                    // The contact and attribute reads pass the quoted forms of the ids, while the
                    // update, bind and email requests below set the plain sessionId and userId.
                    profileApiWorker.getContact(it.sessionIdWithQuotes, it.userIdWithQuotes) }
                //сохранение контактной информации
                .doOnSuccess { response ->
                    if (response.isSuccessful) {
                        // Reached only for successful responses; an unsuccessful one skips the
                        // insert, yet the chain still re-reads the store and emits the previously
                        // saved profile.
                        val data = response.data
                        val profile = profileMapper.entityToModel(data)
                        // Saving before the flatMap below is what lets loadFromBD return the fresh
                        // profile.
                        profileRepository.insert(profile)
                    }
                }
                .toObservable()
                .flatMap { loadFromBD() }
    }

    private fun loadFromBD(): Observable<Ref<Profile>> {
        // Each subscription reads the repository anew and wraps the result in Ref.
        return Observable.fromCallable { Ref.of(profileRepository.loadCurrent()) }
    }

    fun loadContactAttributes() : Single<ResultContactAttributes> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .flatMap {
                    profileApiWorker.getExtendedAttribute(it.sessionIdWithQuotes, it.userIdWithQuotes) }
                .map { response ->
                    when(response.isSuccessful) {
                        true -> {
                            // Null entries produced by the mapper are dropped, so the list may be
                            // shorter than response.data.value.
                            ResultContactAttributes(
                                    UserError.NO_ERROR,
                                    extendedAttributeMapper.entityListToModelList(response.data.value).filterNotNull())
                        }
                        // An API error gives an empty attribute list; exceptions anywhere above,
                        // including in loadCurrent or the mapper, are caught by onErrorReturn the
                        // same way.
                        false -> ResultContactAttributes(userErrorBuilder.fromApiError(response.error), emptyList())
                    }
                }
                .onErrorReturn { ResultContactAttributes(userErrorBuilder.fromThrowable(it), emptyList()) }
    }

    fun updateExtendedAttributes(
            extendedAttribute: UpdateExtendedAttributesRequest.ExtendedAttribute) : Single<ResultUpdateElectronicReceipt> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .flatMap {
                    // The request carries a one-element list built from the single attribute
                    // passed in.
                    val request = UpdateExtendedAttributesRequest()
                    request.sessionId = it.sessionId
                    request.id = it.userId
                    request.extendedAttributes = listOf(extendedAttribute)
                    profileApiWorker.updateExtendedAttributes(request)
                }
                .map { response ->
                    when (response.isSuccessful) {
                        true -> ResultUpdateElectronicReceipt(UserError.NO_ERROR)
                        false -> ResultUpdateElectronicReceipt(userErrorBuilder.fromApiError(response.error))
                    }
                }
                .onErrorReturn { ResultUpdateElectronicReceipt(userErrorBuilder.fromThrowable(it)) }
    }

    fun bindExtendedAttributes(
            extendedAttribute: BindExtendedAttributeRequest.ExtendedAttribute) : Single<ResultBindElectronicReceipt> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .flatMap {
                    val request = BindExtendedAttributeRequest()
                    request.sessionId = it.sessionId
                    request.id = it.userId
                    // Unlike the update call, binding sends one attribute object, not a list.
                    request.extendedAttribute = extendedAttribute
                    profileApiWorker.bindExtendedAttribute(request)
                }
                .map { response ->
                    when (response.isSuccessful) {
                        true -> ResultBindElectronicReceipt(UserError.NO_ERROR)
                        false -> ResultBindElectronicReceipt(userErrorBuilder.fromApiError(response.error))
                    }
                }
                .onErrorReturn { ResultBindElectronicReceipt(userErrorBuilder.fromThrowable(it)) }
    }

    fun requestEmailAddressUpdate(email: String) : Single<ResultEmailAddressUpdate> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .flatMap {
                    val request = EmailAddressUpdateRequest()
                    request.sessionId = it.sessionId
                    request.id = it.userId
                    // The address is passed through unchanged.
                    request.emailAddress = email
                    profileApiWorker.requestEmailAddressUpdate(request)
                }
                .map { response ->
                    when (response.isSuccessful) {
                        true -> ResultEmailAddressUpdate(UserError.NO_ERROR)
                        false -> ResultEmailAddressUpdate(userErrorBuilder.fromApiError(response.error))
                    }
                }
                .onErrorReturn { ResultEmailAddressUpdate(userErrorBuilder.fromThrowable(it)) }
    }

    /**
     * All four result classes use the same rule: an empty list or any error other than NO_ERROR
     * means failure to the caller.
     */
    data class ResultContactAttributes(
            val userError: UserError,
            val attributes: List<ModelGetExtendedAttribute>
    ) {
        /**
         * Compares by identity, so only the NO_ERROR instance itself counts as success, not an
         * equal copy.
         */
        val isSuccessful get() = userError === UserError.NO_ERROR
    }

    data class ResultUpdateElectronicReceipt(
            val userError: UserError
    ) {
        val isSuccessful get() = userError === UserError.NO_ERROR
    }

    data class ResultBindElectronicReceipt(
            val userError: UserError
    ) {
        val isSuccessful get() = userError === UserError.NO_ERROR
    }

    data class ResultEmailAddressUpdate(
            val userError: UserError
    ) {
        val isSuccessful get() = userError === UserError.NO_ERROR
    }
}
