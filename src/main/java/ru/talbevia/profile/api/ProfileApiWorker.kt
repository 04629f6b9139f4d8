/*
 * Lists the profile operations that callers use, with the same names and parameters as the
 * Retrofit ProfileApi. Results are typed with the project's own ru.talbevia.api.model.Response
 * instead of retrofit2.Response, so none of these signatures refers to a Retrofit type. Each
 * result is still an RxJava Single, so callers compose the calls with Rx operators.
 */
package ru.talbevia.profile.api

import io.reactivex.Single

import ru.talbevia.api.model.Response
import ru.talbevia.auth.api.model.TokenEntity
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

interface ProfileApiWorker {
    /**
     * POST-style operations take one request object; where a session id is needed, as in
     * ContactUpdateRequest, it travels inside that object rather than as a separate argument.
     */
    fun updateContact(request: ContactUpdateRequest): Single<Response<UserIdResponse>>

    /**
     * Session and contact ids are plain strings, in the same order as ProfileApi.getContact.
     */
    fun getContact(sessionId: String, id: String): Single<Response<ProfileEntity>>

    /**
     * The second argument is the contact id, which ProfileApi sends under the key contactId rather
     * than Id.
     */
    fun getExtendedAttribute(sessionId: String, contactId: String): Single<Response<GetExtendedAttributesResponse>>

    fun updateElectronicReceipt(request: ElectronicReceiptUpdateRequest): Single<Response<UserIdResponse>>

    fun requestMobilePhoneUpdate(request: MobilePhoneUpdateRequest): Single<Response<ChangePhoneResponse>>

    /**
     * Yields an auth TokenEntity rather than a profile response.
     */
    fun updateEmailAddress(request: UpdateEmailAddressRequest): Single<Response<TokenEntity>>

    fun confirmMobilePhone(request: ConfirmMobilePhoneRequest): Single<Response<UserIdResponse>>

    /**
     * Differs from updateEmailAddress only in its request and response types, even though
     * ProfileApi posts both to the same path.
     */
    fun requestEmailAddressUpdate(request: EmailAddressUpdateRequest): Single<Response<ChangeEmailResponse>>

    fun bindSocialAccount(request: BindSocialRequest): Single<Response<UserIdResponse>>

    fun unbindSocialAccount(request: UnbindSocialRequest): Single<Response<UserIdResponse>>

    fun updatePassword(request: PasswordUpdateRequest): Single<Response<PasswordUpdateResponse>>

    fun updateExtendedAttributes(request: UpdateExtendedAttributesRequest): Single<Response<UpdateExtendedAttributesResponse>>

    fun bindExtendedAttribute(request: BindExtendedAttributeRequest): Single<Response<BindExtendedAttributeResponse>>
}
