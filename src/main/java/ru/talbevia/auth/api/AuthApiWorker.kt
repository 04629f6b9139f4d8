/*
 * Defines the layer that callers use in place of AuthApi, returning the project's own Response
 * type rather than Retrofit's. Login and registration keep the Single wrapper. The SMS, temporary
 * password, phone confirmation and recovery calls lose AuthApi's Call and return a finished
 * Response. The card and attribute operations return only the decoded body. The @Throws lists
 * declare checked exceptions for Java callers; Kotlin callers are not forced to catch them.
 */
package ru.talbevia.auth.api

import io.reactivex.Single

import java.io.IOException

import retrofit2.http.Body

import ru.talbevia.api.model.ApiException
import ru.talbevia.api.model.Response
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

interface AuthApiWorker {

    fun authorization(authRequestEntity: AuthRequestEntity): Single<Response<AuthInfoEntity>>

    /**
     * Declares ApiException for Java callers, so a failed login can surface as that exception
     * rather than as a returned value.
     */
    @Throws(ApiException::class)
    suspend fun authorizationNotReactive(authRequestEntity: AuthRequestEntity): Response<AuthInfoEntity>

    fun socialAuthorization(socialAuthRequestEntity: SocialAuthRequestEntity): Single<Response<AuthInfoEntity>>

    fun changePassword(@Body changePasswordRequestEntity: ChangePasswordRequestEntity): Single<Response<AuthInfoEntity>>

    fun registration(registerRequestEntity: RegisterRequestEntity): Single<Response<AuthInfoEntity>>

    /**
     * Neither suspending nor reactive, so a result can only come back after the calling thread has
     * waited for the request to finish.
     */
    fun confirmSmsCode(@Body confirmSmsCodeRequestEntity: ConfirmSmsCodeRequestEntity): Response<TokenEntity>

    fun confirmTempPassword(@Body confirmTempPasswordRequestEntity: ConfirmTempPasswordRequestEntity): Response<TokenEntity>

    fun getContact(sessionId: String, id: String): Single<Response<ProfileEntity>>

    /**
     * Only this method and recoveryPassword declare IOException alongside ApiException.
     */
    @Throws(IOException::class, ApiException::class)
    fun confirmNumberPhone(confirmUserEntityRequest: ConfirmUserEntityRequest): Response<TokenEntity>

    @Throws(IOException::class, ApiException::class)
    fun recoveryPassword(@Body recoveryPasswordRequestEntity: RecoveryPasswordRequestEntity): Response<TokenEntity>

    /**
     * With no Response wrapper, a failed call can only reach the subscriber as an error signal,
     * not as a value holding a status code.
     */
    fun bindCard(bindCardRequest: BindCardRequest): Single<BindCardResponse>

    fun bindVirtualCard(bindVirtualCardRequest: BindVirtualCardRequest): Single<BindVirtualCardResponse>

    /**
     * Corresponds to the checkForBinding endpoint in AuthApi under a different name.
     */
    fun checkCard(checkingCardRequest: CheckingCardRequest): Single<BindCardResponse>

    fun replaceCard(@Body replaceCardRequest: ReplaceCardRequest): Single<ReplaceCardResponse>

    fun bindExtendedAttribute(extendedAttribute: ExtendedAttributeRequest): Single<BindExtendedAttributeResponse>

    fun notToParticipate(request: NotToParticipateRequest): Single<BindCardResponse>
}
