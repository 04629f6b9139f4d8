/*
 * Wraps each ProfileApi call in a Single whose result is mapped through the response converter
 * into a Response, so callers get one response shape for every profile operation. Most methods
 * only forward the request. Three also write to secure preferences, and only after the converted
 * response reports success: password changes store the new password, and phone changes store the
 * new login. The phone change takes two calls: requestMobilePhoneUpdate records the number in
 * shared state, and a later confirmMobilePhone on the same instance copies it into the stored
 * login.
 */
package ru.talbevia.profile.api

import io.reactivex.Single
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.api.model.Response
import ru.talbevia.auth.api.model.TokenEntity
import ru.talbevia.db.prefs.SecretPreferencesService
import ru.talbevia.profile.api.model.request.BindExtendedAttributeRequest
import ru.talbevia.profile.api.model.request.BindSocialRequest
import ru.talbevia.profile.api.model.request.ConfirmMobilePhoneRequest
import ru.talbevia.profile.api.model.request.ContactUpdateRequest
import ru.talbevia.profile.api.model.request.ElectronicReceiptUpdateRequest
import ru.talbevia.profile.api.model.request.EmailAddressUpdateRequest
import ru.talbevia.profile.api.model.request.MobilePhoneUpdateRequest
import ru.talbevia.profile.api.model.request.PasswordUpdateRequest
import ru.talbevia.profile.api.model.request.UnbindSocialRequest
import ru.talbevia.profile.api.model.request.UpdateEmailAddressRequest
import ru.talbevia.profile.api.model.request.UpdateExtendedAttributesRequest
import ru.talbevia.profile.api.model.response.BindExtendedAttributeResponse
import ru.talbevia.profile.api.model.response.ChangeEmailResponse
import ru.talbevia.profile.api.model.response.ChangePhoneResponse
import ru.talbevia.profile.api.model.response.GetExtendedAttributesResponse
import ru.talbevia.profile.api.model.response.PasswordUpdateResponse
import ru.talbevia.profile.api.model.response.ProfileEntity
import ru.talbevia.profile.api.model.response.UpdateExtendedAttributesResponse
import ru.talbevia.profile.api.model.response.UserIdResponse

class DefaultProfileApiWorker(
	private val profileApi: ProfileApi,
	private val responseConverter: ResponseConverter,
	private val secretPreferencesService: SecretPreferencesService,
	private val apiConfig: ApiConfig
) : ProfileApiWorker {

	/**
	 * Holds one pending number between the two phone-change calls. It is volatile because it may
	 * be written and later read on different threads. A second accepted request replaces the first
	 * number, so confirmation applies the most recent one.
	 */
	@Volatile
	private var pendingMobilePhone: String? = null

	override fun getContact(sessionId: String, id: String): Single<Response<ProfileEntity>> {
		return profileApi.getContact(sessionId, id).map(responseConverter::convert)
	}

	override fun bindSocialAccount(request: BindSocialRequest): Single<Response<UserIdResponse>> {
		return profileApi.bindSocialAccount(request).map(responseConverter::convert)
	}

	override fun unbindSocialAccount(request: UnbindSocialRequest): Single<Response<UserIdResponse>> {
		return profileApi.unbindSocialAccount(request).map(responseConverter::convert)
	}

	override fun updateContact(request: ContactUpdateRequest): Single<Response<UserIdResponse>> {
		// Writes into the caller's request object before sending, replacing any partnerId the
		// caller set with the configured one.
		request.entity.partnerId = apiConfig.partnerId
		return profileApi.updateContact(request).map(responseConverter::convert)
	}

	override fun updateElectronicReceipt(request: ElectronicReceiptUpdateRequest): Single<Response<UserIdResponse>> {
		return profileApi.updateElectronicReceipt(request).map(responseConverter::convert)
	}

	override fun updatePassword(request: PasswordUpdateRequest): Single<Response<PasswordUpdateResponse>> {
		// The new password is saved only if the server accepted it, so a refused update leaves
		// the stored password unchanged. doAfterSuccess runs after the subscriber has received
		// the result.
		return profileApi.updatePassword(request).map(responseConverter::convert).doAfterSuccess {
			// If the Single fails with an error, doAfterSuccess is skipped, so a network failure
			// also leaves the stored password as it was.
			if (it.isSuccessful) secretPreferencesService.password = request.newPassword
		}
	}

	override fun requestMobilePhoneUpdate(request: MobilePhoneUpdateRequest): Single<Response<ChangePhoneResponse>> {
		// The new number is held here once the server accepts this request. It becomes the stored
		// login only after confirmMobilePhone succeeds.
		return profileApi.requestMobilePhoneUpdate(request).map(responseConverter::convert).doAfterSuccess {
			// A refused or failed request leaves any earlier pending number in place.
			if (it.isSuccessful) pendingMobilePhone = request.mobilePhone
		}
	}

	override fun confirmMobilePhone(request: ConfirmMobilePhoneRequest): Single<Response<UserIdResponse>> {
		return profileApi.confirmMobilePhone(request).map(responseConverter::convert).doAfterSuccess {
			// Reads the volatile field once, so the null check and the write below use the same
			// value.
			val phone = pendingMobilePhone
			// With no pending number, a successful confirmation changes nothing locally. Clearing
			// the field afterwards means a repeated confirmation cannot write the login again.
			if (it.isSuccessful && phone != null) {
				secretPreferencesService.login = phone
				pendingMobilePhone = null
			}
		}
	}

	override fun bindExtendedAttribute(request: BindExtendedAttributeRequest): Single<Response<BindExtendedAttributeResponse>> {
		return profileApi.bindExtendedAttribute(request).map(responseConverter::convert)
	}

	override fun updateExtendedAttributes(request: UpdateExtendedAttributesRequest): Single<Response<UpdateExtendedAttributesResponse>> {
		return profileApi.updateExtendedAttributes(request).map(responseConverter::convert)
	}

	override fun getExtendedAttribute(
		sessionId: String,
		contactId: String
	): Single<Response<GetExtendedAttributesResponse>> {
		return profileApi.getExtendedAttribute(sessionId, contactId).map(responseConverter::convert)
	}

	/**
	 * Unlike the phone change, neither email step stores anything locally. The login is not
	 * updated here.
	 */
	override fun requestEmailAddressUpdate(request: EmailAddressUpdateRequest): Single<Response<ChangeEmailResponse>> {
		return profileApi.requestEmailAddressUpdate(request).map(responseConverter::convert)
	}

	/**
	 * The returned token is passed to the caller unchanged and is not saved by this worker.
	 */
	override fun updateEmailAddress(request: UpdateEmailAddressRequest): Single<Response<TokenEntity>> {
		return profileApi.updateEmailAddress(request).map(responseConverter::convert)
	}
}
