/*
 * Defines a closed set of typed API failures, each pairing a raw message text with an Android
 * string resource id for the text shown to the user. Because the base type extends IOException,
 * any of these can be thrown and caught wherever an IOException is expected. Callers can branch on
 * the concrete subclass, or simply read errorResId to pick a localized message without inspecting
 * the type. Every subclass is declared inside the sealed base, so a `when` over ApiException can
 * be checked for exhaustiveness.
 */
package ru.talbevia.pud.api

import java.io.IOException
import ru.talbevia.pud.R

/**
 * errorResId is fixed by each subclass through its super call and is never given by the caller, so
 * one type always maps to one resource. The message is forwarded to IOException, so getMessage and
 * stack traces carry the raw text.
 */
sealed class ApiException(
        val errorResId: Int,
        message: String
) : IOException(message) {

    /**
     * The message property overrides Throwable's nullable message with a non-null String, so
     * callers never need a null check. As a data class whose only constructor property is message,
     * its equals, hashCode and toString use just the class and message. errorResId plays no part,
     * so two instances with the same text are equal within a subclass but not across subclasses.
     */
    data class Unknown(override val message: String) : ApiException(R.string.error_unknown, message)
    /**
     * Shares its resource id with EmailAddressIsEmpty, so both show the same text while remaining
     * distinct types for `when` branches.
     */
    data class AddressOfEmailIsNotSet(override val message: String) : ApiException(R.string.error_address_of_email_is_not_set, message)
    data class MobilePhoneNumberIsNotSet(override val message: String) : ApiException(R.string.error_mobile_phone_number_is_not_set, message)
    data class PhoneNumberIsNotSet(override val message: String) : ApiException(R.string.error_phone_number_is_not_set, message)
    data class PasswordIsNotSet(override val message: String) : ApiException(R.string.error_password_is_not_set, message)
    data class IncorrectPassword(override val message: String) : ApiException(R.string.error_incorrect_password, message)
    data class NoBodyMessage(override val message: String) : ApiException(R.string.error_no_body_message, message)
    data class EntryLost(override val message: String) : ApiException(R.string.error_entry_lost, message)
    data class EntryIsUnactive(override val message: String) : ApiException(R.string.error_entry_is_unactive, message)
    data class TemporaryPasswordExpired(override val message: String) : ApiException(R.string.error_temporary_password_expired, message)
    data class PermanentPasswordExpired(override val message: String) : ApiException(R.string.error_permanent_password_expired, message)
    data class ExceededNumbersOfPasswordsAttempts(override val message: String) : ApiException(R.string.error_exceeded_numbers_of_password_attempts, message)
    data class ConfirmationCodeIsExpired(override val message: String) : ApiException(R.string.error_confirmation_code_is_expired, message)
    data class RecordWithThisSocialIdIsNotFound(override val message: String) : ApiException(R.string.error_record_with_this_socialid_is_not_found, message)
    /**
     * Uses the same resource as IncorrectConfirmationCode; code matching on errorResId alone
     * cannot tell these two apart.
     */
    data class ConfirmationCodeIsIncorrect(override val message: String) : ApiException(R.string.error_confirmation_code_is_incorrect, message)
    data class SessionBelongToOtherContact(override val message: String) : ApiException(R.string.error_session_belong_to_other_contact, message)
    data class SessionDoesNotBelongContactPartner(override val message: String) : ApiException(R.string.error_session_does_not_belong_contact_partner, message)
    data class SessionHasExpired(override val message: String) : ApiException(R.string.error_session_has_expired, message)
    data class SessionLost(override val message: String) : ApiException(R.string.error_session_lost, message)
    data class SessionPartnerIsDifferentFromAContactPartner(override val message: String) : ApiException(R.string.error_session_partner_is_different_from_a_contact_partner, message)
    data class ShopIsNotFound(override val message: String) : ApiException(R.string.error_shop_is_not_found, message)
    data class ContactWithThisNumberExist(override val message: String) : ApiException(R.string.error_contact_with_this_number_exist, message)
    /**
     * Resolves to error_confirmation_code_is_incorrect, the same id as
     * ConfirmationCodeIsIncorrect.
     */
    data class IncorrectConfirmationCode(override val message: String) : ApiException(R.string.error_confirmation_code_is_incorrect, message)
    data class TokenIsNotIdenticalAsCurrentToken(override val message: String) : ApiException(R.string.error_token_is_not_identical_as_current_token, message)
    data class NotEnoughRight(override val message: String) : ApiException(R.string.error_not_enough_right, message)
    data class RecordWithThisPhoneNumberNotFound(override val message: String) : ApiException(R.string.error_record_with_this_phone_number_not_found, message)
    data class UsernameOrPasswordIsEmpty(override val message: String) : ApiException(R.string.error_username_or_password_is_empty, message)
    data class RecordDoesNotLinkToTheContact(override val message: String) : ApiException(R.string.error_record_does_not_link_to_the_contact, message)
    data class ContactWithThisEmailAlreadyRegistered(override val message: String) : ApiException(R.string.error_contact_with_this_email_already_registered, message)
    data class ContactWithThisPhoneAlreadyRegistered(override val message: String) : ApiException(R.string.error_contact_with_this_phone_already_registered, message)
    data class NoPassword(override val message: String) : ApiException(R.string.error_no_password, message)
    data class IncorrectConfirmationCodeLength(override val message: String) : ApiException(R.string.error_incorrect_confirmation_code_length, message)
    data class LengthOfPasswordMoreThanFiftySymbols(override val message: String) : ApiException(R.string.error_length_of_password_more_than_fifty_symbols, message)
    data class ThereIsARecordWithTheSameSocialId(override val message: String) : ApiException(R.string.error_there_is_a_record_with_the_same_socialid, message)
    data class ThereIsARecordWithTheSameSocialIdForContact(override val message: String) : ApiException(R.string.error_there_is_a_record_with_the_same_socialid_for_contact, message)
    data class ContactNotFound(override val message: String) : ApiException(R.string.error_contact_not_found, message)
    data class EmissionNotFound(override val message: String) : ApiException(R.string.error_emission_not_found, message)
    data class PasswordIsEmpty(override val message: String) : ApiException(R.string.error_password_is_empty, message)
    /**
     * Reuses error_address_of_email_is_not_set rather than a resource of its own.
     */
    data class EmailAddressIsEmpty(override val message: String) : ApiException(R.string.error_address_of_email_is_not_set, message)
    data class FirstNameIsEmpty(override val message: String) : ApiException(R.string.error_first_name_is_empty, message)
    data class MobileNumberIsEmpty(override val message: String) : ApiException(R.string.error_mobile_number_is_empty, message)
    data class AgreementIsEmpty(override val message: String) : ApiException(R.string.error_agreement_is_empty, message)
    data class CodeRequestLimitExceeded(override val message: String) : ApiException(R.string.error_code_request_limit_exceeded, message)
    data class PartnerIsDifferentFromSessionPartner(override val message: String) : ApiException(R.string.error_partner_is_different_from_session_partner, message)
    /**
     * A new failure needs one more line like this one inside the sealed body, plus a matching
     * string resource. Any exhaustive `when` over ApiException then fails to compile until the new
     * case is handled.
     */
    data class ContactNotBelongToSession(override val message: String) : ApiException(R.string.error_contact_not_belong_to_session, message)

}
