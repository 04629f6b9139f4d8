/*
 * Sends authentication, registration, password and card requests through AuthApi and turns the raw
 * replies into Response wrappers or bare entities with ResponseConverter. Several methods first
 * write the configured partner id into the request, changing the caller's object before it is
 * sent. Methods returning Single do nothing until subscribed, while the others block on a Retrofit
 * call or suspend. The sign-in, registration and password flows save the login or password in
 * SecretPreferencesService only after a converted reply; if the converter throws, the stored
 * values stay as they were.
 */
package ru.talbevia.auth.api

import io.reactivex.Single
import java.io.IOException
import ru.talbevia.api.helper.ResponseConverter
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
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.db.prefs.SecretPreferencesService

/**
 * Implements AuthApiWorker by delegating to its four collaborators and keeps no state of its own
 * between calls.
 */
internal class DefaultAuthApiWorker(
    private val authApi: AuthApi,
    private val responseConverter: ResponseConverter,
    private val authConfig: AuthConfig,
    private val secretPreferencesService: SecretPreferencesService
) : AuthApiWorker {

    /**
     * Credentials are saved in doAfterSuccess, which RxJava runs after the subscriber's onSuccess.
     * A subscriber that reads secretPreferencesService inside its own success handler therefore
     * still sees the previous login and password.
     */
    override fun authorization(authRequestEntity: AuthRequestEntity): Single<Response<AuthInfoEntity>> {
        // The partner id is set before the Single is built, so the request object is changed even
        // if the Single is never subscribed.
        authRequestEntity.partnerId = authConfig.partnerId
        return authApi.authorization(authRequestEntity)
            .map { responseConverter.convert(it) }
            .doAfterSuccess {
                secretPreferencesService.login = authRequestEntity.phoneOrEmail
                secretPreferencesService.password = authRequestEntity.password
            }
    }

    /**
     * This is the suspending form of authorization. It returns the converted reply directly and
     * stores no credentials. Anything the converter throws reaches the caller as an exception, not
     * as an error signal.
     */
    @Throws(ApiException::class)
    override suspend fun authorizationNotReactive(authRequestEntity: AuthRequestEntity): Response<AuthInfoEntity> {
        authRequestEntity.partnerId = authConfig.partnerId
        return responseConverter.convert(authApi.authorizationNotReactive(authRequestEntity))
    }

    override fun socialAuthorization(socialAuthRequestEntity: SocialAuthRequestEntity): Single<Response<AuthInfoEntity>> {
        return authApi.socialAuthorization(socialAuthRequestEntity)
            .map { responseConverter.convert(it) }
    }

    /**
     * execute() blocks the calling thread, and network failures surface as IOException, so this
     * must run off the main thread. confirmSmsCode and confirmTempPassword below block the same
     * way.
     */
    @Throws(IOException::class, ApiException::class)
    override fun confirmNumberPhone(confirmUserEntityRequest: ConfirmUserEntityRequest): Response<TokenEntity> {
        confirmUserEntityRequest.partnerId = authConfig.partnerId
        return responseConverter.convert(authApi.confirmNumberPhone(confirmUserEntityRequest).execute())
    }

    override fun confirmSmsCode(confirmSmsCodeRequestEntity: ConfirmSmsCodeRequestEntity): Response<TokenEntity> {
        return responseConverter.convert(authApi.confirmSmsCode(confirmSmsCodeRequestEntity).execute())
    }

    /**
     * Follows the same pattern as authorization, except that the stored login is mobilePhone
     * rather than phoneOrEmail.
     */
    override fun registration(registerRequestEntity: RegisterRequestEntity): Single<Response<AuthInfoEntity>> {
        registerRequestEntity.partnerId = authConfig.partnerId
        return authApi.registration(registerRequestEntity)
            .map { responseConverter.convert(it) }
            .doAfterSuccess {
                secretPreferencesService.login = registerRequestEntity.mobilePhone
                secretPreferencesService.password = registerRequestEntity.password
            }
    }

    @Throws(IOException::class, ApiException::class)
    override fun recoveryPassword(recoveryPasswordRequestEntity: RecoveryPasswordRequestEntity): Response<TokenEntity> {
        recoveryPasswordRequestEntity.partnerId = authConfig.partnerId
        // The phone being recovered becomes the stored login, to pair with the password that
        // changePassword() stores at the last step.
        return responseConverter.convert(authApi.recoveryPassword(recoveryPasswordRequestEntity).execute())
            .also { if (it.isSuccessful) secretPreferencesService.login = recoveryPasswordRequestEntity.phoneOrEmail }
    }

    /**
     * Adds no partner id. On success it stores only the new password, so the login stays whatever
     * was saved before, for example by recoveryPassword.
     */
    override fun changePassword(changePasswordRequestEntity: ChangePasswordRequestEntity): Single<Response<AuthInfoEntity>> {
        return authApi.changePassword(changePasswordRequestEntity)
            .map { responseConverter.convert(it) }
            .doAfterSuccess { secretPreferencesService.password = changePasswordRequestEntity.password }
    }

    override fun confirmTempPassword(confirmTempPasswordRequestEntity: ConfirmTempPasswordRequestEntity): Response<TokenEntity> {
        return responseConverter.convert(authApi.confirmTempPassword(confirmTempPasswordRequestEntity).execute())
    }

    /**
     * convertToEntity yields the reply's entity itself rather than a Response wrapper, so this
     * Single emits a BindVirtualCardResponse directly. The other card and attribute methods below
     * work the same way.
     */
    override fun bindVirtualCard(bindVirtualCardRequest: BindVirtualCardRequest): Single<BindVirtualCardResponse> {
        return authApi.bindVirtualCard(bindVirtualCardRequest).map { responseConverter.convertToEntity(it) }
    }

    override fun bindCard(bindCardRequest: BindCardRequest): Single<BindCardResponse> {
        return authApi.bindCard(bindCardRequest).map { responseConverter.convertToEntity(it) }
    }

    /**
     * sessionId and id are passed through unchanged, and no partner id or credentials are
     * involved.
     */
    override fun getContact(sessionId: String, id: String): Single<Response<ProfileEntity>> {
        return authApi.getContact(sessionId, id).map { responseConverter.convert(it) }
    }

    override fun replaceCard(replaceCardRequest: ReplaceCardRequest): Single<ReplaceCardResponse> {
        return authApi.replaceCard(replaceCardRequest).map { responseConverter.convertToEntity(it) }
    }

    /**
     * Calls the API's checkForBinding endpoint and reports the result with the same
     * BindCardResponse type that bindCard uses.
     */
    override fun checkCard(checkingCardRequest: CheckingCardRequest): Single<BindCardResponse> {
        return authApi.checkForBinding(checkingCardRequest).map { responseConverter.convertToEntity(it) }
    }

    override fun bindExtendedAttribute(extendedAttribute: ExtendedAttributeRequest): Single<BindExtendedAttributeResponse> {
      return authApi.bindExtendedAttribute(extendedAttribute).map { responseConverter.convertToEntity(it) }
    }

  /**
   * Also emits a BindCardResponse, the type shared with bindCard and checkCard.
   */
  override fun notToParticipate(request: NotToParticipateRequest): Single<BindCardResponse> {
    return authApi.notToParticipate(request).map { responseConverter.convertToEntity(it) }
  }
}
