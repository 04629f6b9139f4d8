/*
 * Declares the Retrofit contract for the login, registration, password, contact and card
 * endpoints, with each path resolved against the base URL given to AuthRetrofitBuilder. Methods
 * returning Single<Response<...>> depend on the RxJava2 call adapter registered there and emit the
 * raw HTTP response, so callers can read status codes and error bodies. The suspend method uses
 * Retrofit's coroutine support instead. Methods returning Call do nothing until the caller
 * executes or enqueues the Call. Bodies are written and read by the Gson converter.
 */
package ru.talbevia.auth.api

import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.talbevia.auth.api.model.AuthInfoEntity
import ru.talbevia.auth.api.model.AuthRequestEntity
import ru.talbevia.auth.api.model.BindCardRequest
import ru.talbevia.auth.api.model.BindCardResponse
import ru.talbevia.auth.api.model.BindExtendedAttributeResponse
import ru.talbevia.auth.api.model.BindVirtualCardRequest
import ru.talbevia.auth.api.model.BindVirtualCardResponse
import ru.talbevia.auth.api.model.ChangePasswordRequestEntity
import ru.talbevia.auth.api.model.CheckingCardRequest
import ru.talbevia.auth.api.model.ConfirmSmsCodeRequestEntity
import ru.talbevia.auth.api.model.ConfirmTempPasswordRequestEntity
import ru.talbevia.auth.api.model.ConfirmUserEntityRequest
import ru.talbevia.auth.api.model.ExtendedAttributeRequest
import ru.talbevia.auth.api.model.NotToParticipateRequest
import ru.talbevia.auth.api.model.ProfileEntity
import ru.talbevia.auth.api.model.RecoveryPasswordRequestEntity
import ru.talbevia.auth.api.model.RegisterRequestEntity
import ru.talbevia.auth.api.model.ReplaceCardRequest
import ru.talbevia.auth.api.model.ReplaceCardResponse
import ru.talbevia.auth.api.model.SocialAuthRequestEntity
import ru.talbevia.auth.api.model.TokenEntity

interface AuthApi {

    @POST("Identity/AdvancedPhoneEmailLogin")
    fun authorization(@Body authRequestEntity: AuthRequestEntity): Single<Response<AuthInfoEntity>>

    /**
     * Sends to the same endpoint as authorization but suspends and returns the Response directly,
     * for coroutine callers.
     */
    @POST("Identity/AdvancedPhoneEmailLogin")
    suspend fun authorizationNotReactive(@Body authRequestEntity: AuthRequestEntity): Response<AuthInfoEntity>

    @POST("Identity/AdvancedSocialLogin")
    fun socialAuthorization(@Body socialAuthRequestEntity: SocialAuthRequestEntity): Single<Response<AuthInfoEntity>>

    @POST("User/ChangePassword")
    fun changePassword(@Body changePasswordRequestEntity: ChangePasswordRequestEntity): Single<Response<AuthInfoEntity>>

    @POST("Identity/AdvancedPhoneEmailRegister")
    fun registration(@Body registerRequestEntity: RegisterRequestEntity): Single<Response<AuthInfoEntity>>

    /**
     * A Retrofit Call can be executed or enqueued only once, so a retry needs clone() or a new
     * call to this method.
     */
    @POST("Identity/CheckSmsForRegistration")
    fun confirmSmsCode(@Body confirmSmsCodeRequestEntity: ConfirmSmsCodeRequestEntity): Call<TokenEntity>

    @POST("Identity/RequestAdvancedPhoneEmailRegistration")
    fun confirmNumberPhone(@Body confirmUserEntityRequest: ConfirmUserEntityRequest): Call<TokenEntity>

    @POST("User/ValidateTempPassword")
    fun confirmTempPassword(@Body confirmTempPasswordRequestEntity: ConfirmTempPasswordRequestEntity): Call<TokenEntity>

    @POST("User/RequestPasswordChange")
    fun recoveryPassword(@Body recoveryPasswordRequestEntity: RecoveryPasswordRequestEntity): Call<TokenEntity>

    /**
     * Both values travel as query parameters, so the request becomes
     * Contact/Get?sessionId=...&Id=..., with the parameter names in exactly this case.
     */
    @GET("Contact/Get")
    fun getContact(@Query("sessionId") sessionId: String, @Query("Id") id: String): Single<Response<ProfileEntity>>

    @POST("Card/BindCard")
    fun bindCard(@Body bindCardRequest: BindCardRequest): Single<Response<BindCardResponse>>

    @POST("Card/CreateBindVirtualCard")
    fun bindVirtualCard(@Body bindVirtualCardRequest: BindVirtualCardRequest): Single<Response<BindVirtualCardResponse>>

    /**
     * This endpoint and notToParticipate both decode their body as BindCardResponse.
     */
    @POST("Card/CheckForBinding")
    fun checkForBinding(@Body checkingCardRequest: CheckingCardRequest): Single<Response<BindCardResponse>>

    @POST("Card/Replace")
    fun replaceCard(@Body replaceCardRequest: ReplaceCardRequest): Single<Response<ReplaceCardResponse>>

    @POST("Contact/BindExtendedAttribute")
    fun bindExtendedAttribute(@Body extendedAttribute: ExtendedAttributeRequest): Single<Response<BindExtendedAttributeResponse>>

    @POST("Contact/NotToParticipate")
    fun notToParticipate(@Body request: NotToParticipateRequest): Single<Response<BindCardResponse>>
}
