/*
 * Declares the profile HTTP endpoints for Retrofit, with paths resolved against the base URL of
 * whatever Retrofit instance builds this interface. GET calls take the session and contact ids as
 * query parameters, while POST calls send one request object as the JSON body. Each method returns
 * an RxJava Single of retrofit2.Response, so a non-2xx status still arrives as a success item
 * whose code and error body the caller must check. Network and conversion failures arrive as
 * Single errors instead.
 */
package ru.talbevia.profile.api

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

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

interface ProfileApi {
    /**
     * Shares its path with updateElectronicReceipt, so which contact fields reach the server
     * depends only on the body type passed.
     */
    @POST("Contact/Update")
    fun updateContact(@Body request: ContactUpdateRequest): Single<Response<UserIdResponse>>

    @POST("Contact/UpdateExtendedAttributes")
    fun updateExtendedAttributes(@Body request: UpdateExtendedAttributesRequest):
            Single<Response<UpdateExtendedAttributesResponse>>

    /**
     * Query keys are case-sensitive: the contact key here is Id, whereas getExtendedAttribute
     * sends contactId.
     */
    @GET("Contact/Get")
    fun getContact(@Query("sessionId") sessionId: String,
                   @Query("Id") id: String): Single<Response<ProfileEntity>>

    @GET("ContactExtendedAttribute/GetAllByContact")
    fun getExtendedAttribute(@Query("sessionId") sessionId: String,
                   @Query("contactId") contactId: String): Single<Response<GetExtendedAttributesResponse>>

    /**
     * Posts an ElectronicReceiptUpdateRequest to Contact/Update, the same path updateContact uses,
     * and reads the same UserIdResponse.
     */
    @POST("Contact/Update")
    fun updateElectronicReceipt(@Body request: ElectronicReceiptUpdateRequest): Single<Response<UserIdResponse>>

    @POST("Contact/RequestMobilePhoneUpdate")
    fun requestMobilePhoneUpdate(@Body request: MobilePhoneUpdateRequest): Single<Response<ChangePhoneResponse>>

    /**
     * Same path as requestEmailAddressUpdate, but it sends an UpdateEmailAddressRequest and parses
     * the reply as an auth TokenEntity instead of a ChangeEmailResponse.
     */
    @POST("Contact/RequestEmailAddressUpdate")
    fun updateEmailAddress(@Body request: UpdateEmailAddressRequest): Single<Response<TokenEntity>>

    /**
     * The ConfirmMobilePhoneRequest body carries the session id together with a token and a code.
     */
    @POST("Contact/ConfirmMobilePhone")
    fun confirmMobilePhone(@Body request: ConfirmMobilePhoneRequest): Single<Response<UserIdResponse>>

    @POST("Contact/RequestEmailAddressUpdate")
    fun requestEmailAddressUpdate(@Body request: EmailAddressUpdateRequest): Single<Response<ChangeEmailResponse>>

    @POST("Contact/BindSocialAccount")
    fun bindSocialAccount(@Body request: BindSocialRequest): Single<Response<UserIdResponse>>

    @POST("Contact/UnbindSocialAccount")
    fun unbindSocialAccount(@Body request: UnbindSocialRequest): Single<Response<UserIdResponse>>

    /**
     * The only endpoint here under Identity rather than Contact or ContactExtendedAttribute.
     */
    @POST("Identity/UpdatePassword")
    fun updatePassword(@Body request: PasswordUpdateRequest): Single<Response<PasswordUpdateResponse>>

    @POST("Contact/BindExtendedAttribute")
    fun bindExtendedAttribute(@Body request: BindExtendedAttributeRequest): Single<Response<BindExtendedAttributeResponse>>
}
