/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions, so each request runs inside
 * a coroutine and its decoded body comes back to the caller. Paths are relative, so Retrofit
 * resolves them against the base URL of whichever instance creates this interface. Reads are GET
 * calls that send the session id, and usually a contact or partner id, as query parameters.
 * Changes are POST calls whose whole input travels in one request object, serialized by the
 * configured converter. Every result comes wrapped in the project's own Response type, not
 * Retrofit's.
 */
package ru.talbevia.pud.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.talbevia.pud.api.models.Appeal
import ru.talbevia.pud.api.models.BonusOperation
import ru.talbevia.pud.api.models.CardResponse
import ru.talbevia.pud.api.models.Cheque
import ru.talbevia.pud.api.models.ChequeProduct
import ru.talbevia.pud.api.models.ExtendedAttribute
import ru.talbevia.pud.api.models.Level
import ru.talbevia.pud.api.models.MyCoupon
import ru.talbevia.pud.api.models.Notification
import ru.talbevia.pud.api.models.OrgunitFacilityWithPriority
import ru.talbevia.pud.api.models.Promotion
import ru.talbevia.pud.api.models.PurchasableCoupon
import ru.talbevia.pud.api.models.Shop
import ru.talbevia.pud.api.models.User
import ru.talbevia.pud.api.models.request.appeals.CreateAppealRequest
import ru.talbevia.pud.api.models.request.auth.AuthRequest
import ru.talbevia.pud.api.models.request.card.BindCardRequest
import ru.talbevia.pud.api.models.request.card.BindVirtualCardRequest
import ru.talbevia.pud.api.models.request.card.CheckingCardForBindingRequest
import ru.talbevia.pud.api.models.request.contact.Contact
import ru.talbevia.pud.api.models.request.contact.DeleteAccountRequest
import ru.talbevia.pud.api.models.request.contact.ExtendedAttributeBindRequest
import ru.talbevia.pud.api.models.request.contact.UnbindContactExtendedAttributeRequest
import ru.talbevia.pud.api.models.request.contact.UpdateAllowReceiveChequeByEmailRequest
import ru.talbevia.pud.api.models.request.contact.UpdateContactDataRequest
import ru.talbevia.pud.api.models.request.contact.UpdateContactEmailRequest
import ru.talbevia.pud.api.models.request.contact.UpdateContactExtendedAttributeRequest
import ru.talbevia.pud.api.models.request.contact.UpdateContactRequest
import ru.talbevia.pud.api.models.request.coupons.PurchaseCouponRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ChangePasswordRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ConfirmCodeUpdatePhoneRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ConfirmSmsRequest
import ru.talbevia.pud.api.models.request.phoneFlow.PasswordChangeByEmailRequest
import ru.talbevia.pud.api.models.request.phoneFlow.PasswordChangeByPhoneRequest
import ru.talbevia.pud.api.models.request.phoneFlow.SendSmsRequest
import ru.talbevia.pud.api.models.request.phoneFlow.SendSmsUpdatePhoneRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ValidateTempEmailPasswordRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ValidateTempSmsPasswordRequest
import ru.talbevia.pud.api.models.request.registration.RegistrationRequest
import ru.talbevia.pud.api.models.request.updatePassword.UpdatePasswordRequest
import ru.talbevia.pud.api.models.response.Response
import ru.talbevia.pud.api.models.response.auth.ChangePasswordByEmailResponse
import ru.talbevia.pud.api.models.response.auth.ChangePasswordByPhoneResponse
import ru.talbevia.pud.api.models.response.coupons.PurchasedCoupon

interface Api {

    /**
     * Registration here spans separate calls (this one, confirmSmsCode and registration), and the
     * interface keeps no state between them, so the caller must carry whatever links them.
     */
    @TaggedEndpoint
    @POST("Identity/RequestAdvancedPhoneEmailRegistration")
    suspend fun sendSmsCode(@Body request: SendSmsRequest): Response<String>

    @TaggedEndpoint
    @POST("User/RequestPasswordChange")
    suspend fun requestPasswordChangeByPhone(@Body request: PasswordChangeByPhoneRequest): Response<String>

    /**
     * Unlike the User/ password calls, which return a String or a dedicated response, this one
     * decodes into a full User.
     */
    @POST("Identity/UpdatePassword")
    suspend fun updatePassword(@Body request: UpdatePasswordRequest): Response<User>

    /**
     * Shares ChangePasswordRequest with changePasswordByEmail; only the path picks the phone or
     * email-code variant, and each call decodes into its own response type.
     */
    @POST("User/ChangePassword")
    suspend fun changePasswordByPhone(@Body request: ChangePasswordRequest): Response<ChangePasswordByPhoneResponse>

    @POST("User/ChangePasswordByEmailCode")
    suspend fun changePasswordByEmail(@Body request: ChangePasswordRequest): Response<ChangePasswordByEmailResponse>

    /**
     * The phone and email variants of temp-password validation take different request types but
     * both return a bare String.
     */
    @POST("User/ValidateTempPassword")
    suspend fun validateTempSmsPassword(@Body request: ValidateTempSmsPasswordRequest): Response<String>

    @POST("User/ValidateTempPasswordByEmailCode")
    suspend fun validateTempEmailPassword(@Body request: ValidateTempEmailPasswordRequest): Response<String>

    @POST("User/RequestPasswordChangeByEmailCode")
    suspend fun requestPasswordChangeByEmail(@Body request: PasswordChangeByEmailRequest): Response<String>

    /**
     * Returns the same User type as registration and updatePassword.
     */
    @TaggedEndpoint
    @POST("Identity/AdvancedPhoneEmailLogin")
    suspend fun authorization(@Body request: AuthRequest): Response<User>

    @POST("Identity/AdvancedPhoneEmailRegister")
    suspend fun registration(@Body request: RegistrationRequest): Response<User>

    /**
     * The contact id goes under the query key Id, not ContactId as in the other per-contact reads.
     */
    @GET("Contact/Get")
    suspend fun getContactData(
        @Query("Id") contactId: String,
        @Query("SessionId") sessionId: String
    ): Response<Contact>

    /**
     * This method and updateContactData post to the same Contact/Update path. Only the type
     * argument of UpdateContactDataRequest differs, and Retrofit hands that full generic type to
     * the converter, so each body is serialized with the fields of its own inner request.
     */
    @POST("Contact/Update")
    suspend fun updateAllowReceiveChequeByEmail(@Body request: UpdateContactDataRequest<UpdateAllowReceiveChequeByEmailRequest>): Response<String>

    @POST("Contact/Update")
    suspend fun updateContactData(@Body request: UpdateContactDataRequest<UpdateContactRequest>): Response<String>

    /**
     * When the caller leaves them out, Kotlin fills in the defaults before the Retrofit proxy sees
     * the call. RegionId is then sent as the literal string nil and SortType as 1.
     */
    @GET("OrgUnit/FilterByRegionAndFacilities")
    suspend fun getShops(
        @Query("SessionId") sessionId: String,
        @Query("PartnerId") partnerId: String,
        @Query("RegionId") regionId: String = "nil",
        @Query("SortType") sortType: Int = 1
    ): Response<List<Shop>>

    /**
     * Level list for one contact; getLevels below returns the same Level type from
     * Level/GetDirectory, given only a session id.
     */
    @GET("Level/GetAll")
    suspend fun getLevelData(
        @Query("SessionId") sessionId: String, @Query("ContactId") contactId: String
    ): Response<List<Level>>

    /**
     * The query key here is sessionId in lower camel case. Retrofit sends keys exactly as written,
     * so renaming it changes the request.
     */
    @GET("Level/GetDirectory")
    suspend fun getLevels(
        @Query("sessionId") sessionId: String
    ): Response<List<Level>>

    @GET("BonusEvent/GetAllByContact")
    suspend fun getBonusOperations(
        @Query("SessionId") sessionId: String, @Query("ContactId") contactId: String
    ): Response<List<BonusOperation>>

    @GET("Cheque/GetAllByContact")
    suspend fun getCheques(
        @Query("SessionId") sessionId: String, @Query("ContactId") contactId: String
    ): Response<List<Cheque>>

    @GET("ContactExtendedAttribute/GetAllByContact")
    suspend fun getContactExtendedAttribute(
        @Query("SessionId") sessionId: String, @Query("ContactId") contactId: String
    ): Response<List<ExtendedAttribute>>

    @GET("Campaign/GetAllByPartner")
    suspend fun getPromotions(
        @Query("SessionId") sessionId: String, @Query("PartnerId") partnerId: String
    ): Response<List<Promotion>>

    /**
     * The key chequeId is lower camel case as well. Items are fetched for one cheque at a time, so
     * listing the line items of several cheques takes one call per cheque.
     */
    @GET("ChequeItem/GetAllByCheque")
    suspend fun getChequeProductsByCheque(
        @Query("SessionId") sessionId: String, @Query("chequeId") chequeId: String
    ): Response<List<ChequeProduct>>

    @GET("Coupon/GetAllByContact")
    suspend fun getCouponsByContact(
        @Query("SessionId") sessionId: String, @Query("ContactId") contactId: String
    ): Response<List<MyCoupon>>

    /**
     * Parameters run ContactId then SessionId, the reverse of most reads here, and the Kotlin name
     * userId carries the contact id. The sorttype key is lower case and defaults to 1.
     */
    @GET("PrivateOfficeMessage/GetAllByContact")
    suspend fun getNotifications(
        @Query("ContactId") userId: String,
        @Query("SessionId") sessionId: String,
        @Query("sorttype") sortType: Int = 1
    ): Response<List<Notification>>

    @GET("Case/GetAllByContact")
    suspend fun getAppeals(
        @Query("SessionId") sessionId: String, @Query("ContactId") contactId: String
    ): Response<List<Appeal>>

    @GET("OrgUnitFacility/GetAll")
    suspend fun getShopFacilities(
        @Query("SessionId") sessionId: String, @Query("PartnerId") partnerId: String
    ): Response<List<OrgunitFacilityWithPriority>>

    /**
     * Confirms a phone change started by sendSmsCodeUpdatePhone; that pair is separate from the
     * registration pair of sendSmsCode and confirmSmsCode.
     */
    @POST("Contact/ConfirmMobilePhone")
    suspend fun confirmSmsCodeUpdatePhone(@Body request: ConfirmCodeUpdatePhoneRequest): Response<String>

    @POST("Identity/CheckSmsForRegistration")
    suspend fun confirmSmsCode(@Body confirmSmsCodeRequestEntity: ConfirmSmsRequest): Response<String>

    @TaggedEndpoint
    @POST("Contact/RequestMobilePhoneUpdate")
    suspend fun sendSmsCodeUpdatePhone(@Body request: SendSmsUpdatePhoneRequest): Response<String>

    /**
     * Only asks for the email change. Its body type differs from the Contact/Update requests,
     * which go through updateContactData.
     */
    @POST("Contact/RequestEmailAddressUpdate")
    suspend fun requestEmailAddressUpdate(@Body request: UpdateContactEmailRequest): Response<String>

    /**
     * Extended attributes have separate update, bind and unbind paths, each with its own request
     * type.
     */
    @POST("Contact/UpdateExtendedAttributes")
    suspend fun updateContactExtendedAttribute(@Body request: UpdateContactExtendedAttributeRequest): Response<String>

    @POST("Contact/BindExtendedAttribute")
    suspend fun bindExtendedAttribute(@Body request: ExtendedAttributeBindRequest): Response<String>

    @POST("Contact/UnbindExtendedAttribute")
    suspend fun unbindContactExtendedAttribute(@Body request: UnbindContactExtendedAttributeRequest): Response<String>

    /**
     * The request goes to Contact/NotToParticipate; no other path here removes a contact.
     */
    @POST("Contact/NotToParticipate")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest): Response<String>

    @POST("Case/Create")
    suspend fun createAppeal(@Body request: CreateAppealRequest): Response<String>

    @GET("Card/GetAllByContact")
    suspend fun getCardByContact(
        @Query("SessionId") sessionId: String, @Query("ContactId") contactId: String
    ): Response<List<CardResponse>>

    /**
     * bindCard, bindVirtualCard and checkCardForBindCard are independent calls. Nothing here runs
     * the check before a bind, so the caller decides the order.
     */
    @POST("Card/BindCard")
    suspend fun bindCard(@Body request: BindCardRequest): Response<String>

    @POST("Card/CreateBindVirtualCard")
    suspend fun bindVirtualCard(@Body request: BindVirtualCardRequest): Response<String>

    @POST("Card/CheckForBinding")
    suspend fun checkCardForBindCard(@Body request: CheckingCardForBindingRequest): Response<String>

    /**
     * Needs only a session id, so the list does not depend on a contact.
     */
    @GET("PurchasableCouponEmission/GetAll")
    suspend fun getPurchasableCoupons(
        @Query("SessionId") sessionId: String,
    ): Response<List<PurchasableCoupon>>

    /**
     * One purchase can return several PurchasedCoupon entries, so the result is a list.
     */
    @POST("Coupon/Purchase")
    suspend fun purchaseCoupon(
        @Body request: PurchaseCouponRequest,
    ): Response<List<PurchasedCoupon>>

}
