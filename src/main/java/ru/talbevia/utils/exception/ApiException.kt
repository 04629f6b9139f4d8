/*
 * Gives each server-side failure its own exception type, paired with an Android string resource
 * id, so the UI can show localized text while the raw server message is kept. The sealed base
 * takes the resource id from each subclass's constructor call. Each data subclass supplies only
 * the message, which goes both to its overridden message property and to the IOException
 * constructor. Because the hierarchy is sealed, a when over ApiException can cover every case
 * without an else branch. Because it extends IOException, any handler that catches IOException
 * also catches these errors.
 */
package ru.talbevia.utils.exception

import androidx.annotation.StringRes
import java.io.IOException
import ru.talbevia.utils.R

/**
 * errorResId is fixed by each subclass's constructor call and is not in any subclass's primary
 * constructor. Data-class equals, hashCode, copy and the generated toString therefore ignore it,
 * so two instances are equal only when they have the same class and the same message.
 */
sealed class ApiException(@StringRes val errorResId: Int, message: String) :
    IOException(message) {

    /**
     * override val message narrows Throwable's nullable message to a non-null String. Code holding
     * a concrete subtype can read message without a null check, and the same value still reaches
     * IOException through the base constructor.
     */
    data class Unknown(override val message: String) : ApiException(R.string.error_unknown, message)
    data class CardAlreadyUsedException(override val message: String) :
        ApiException(R.string.error_card_already_used, message)

    data class CardBlockedException(override val message: String) :
        ApiException(R.string.error_card_blocked, message)

    data class CardNotFoundException(override val message: String) :
        ApiException(R.string.error_card_not_found, message)

    data class FirstNameIsEmpty(override val message: String) : ApiException(R.string.error_no_first_name, message)

    /**
     * Each data subclass gets a generated toString that replaces Throwable's. Logging
     * IncorrectPassword("x") prints IncorrectPassword(message=x), not the qualified class name
     * followed by a colon and the message.
     */
    data class IncorrectPassword(override val message: String) : ApiException(R.string.error_incorrect_password, message)
    data class IncorrectConfirmationCode(override val message: String) :
        ApiException(R.string.error_incorrect_code, message)
    /**
     * The displayed text comes only from the chosen resource id. The message string never changes
     * what the user sees through errorResId.
     */
    data class IncorrectConfirmationCodeLength(override val message: String) :
        ApiException(R.string.error_incorrect_code_length_6, message)
    /**
     * This type and IncorrectConfirmationCode share error_incorrect_code, so code that shows only
     * errorResId gives the same text for both. An exhaustive when must still match them as
     * separate classes.
     */
    data class ConfirmationCodeIsIncorrect(override val message: String) :
        ApiException(R.string.error_incorrect_code, message)
    data class ConfirmationCodeIsExpired(override val message: String) :
        ApiException(R.string.error_code_is_expired, message)
    data class PasswordIsEmpty(override val message: String) :
        ApiException(R.string.error_password_is_empty, message)
    data class PasswordIsNotSet(override val message: String) :
        ApiException(R.string.error_password_is_not_set, message)
    data class ExceededNumbersOfPasswordsAttempts(override val message: String) :
        ApiException(R.string.error_exceeding_of_number_of_password_attempts, message)
    data class CodeRequestLimitExceeded(override val message: String) :
        ApiException(R.string.error_limit_of_repeated_requests_for_the_code_has_been_exceeded, message)
    data class PhoneNumberIsNotSet(override val message: String) :
        ApiException(R.string.error_cannot_send_the_sms, message)
    data class PartnerIsDifferentFromSessionPartner(override val message: String) :
        ApiException(R.string.error_partner_differs_from_session_partner, message)
    data class RecordWithThisPhoneNumberNotFound(override val message: String) :
        ApiException(R.string.error_record_belong_to_the_client_was_not_found, message)
    data class UsernameOrPasswordIsEmpty(override val message: String) :
        ApiException(R.string.error_login_or_password_empty, message)
    data class EmailAddressIsEmpty(override val message: String) :
        ApiException(R.string.error_no_email_address, message)
    /**
     * This type shares error_no_email_address with EmailAddressIsEmpty. Mapping either one
     * produces the same user-facing text, while type checks still tell them apart.
     */
    data class AddressOfEmailIsNotSet(override val message: String) :
        ApiException(R.string.error_no_email_address, message)
    data class EntryIsUnactive(override val message: String) :
        ApiException(R.string.error_entry_is_cancelled, message)
    data class NoPassword(override val message: String) :
        ApiException(R.string.error_no_password, message)
    data class LengthOfPasswordMoreThanFiftySymbols(override val message: String) :
        ApiException(R.string.error_is_more_then_fifty_symbols, message)
    data class ContactWithThisNumberExist(override val message: String) :
        ApiException(R.string.error_contact_with_such_mobile_already_exist, message)
    data class MobileNumberIsEmpty(override val message: String) :
        ApiException(R.string.error_no_phone_number, message)
    data class MobilePhoneNumberIsNotSet(override val message: String) :
        ApiException(R.string.error_mobile_phone_number_is_not_set, message)
    data class AgreementIsEmpty(override val message: String) :
        ApiException(R.string.error_still_no_privacy_policy, message)


    /**
     * Email and phone registration conflicts each get their own resource.
     * ContactWithThisNumberExist above uses yet another resource, so three separate cases can
     * describe a contact that already exists.
     */
    data class ContactWithThisEmailAlreadyRegistered(override val message: String) :
        ApiException(R.string.error_contact_with_this_email_already_registered, message)
    data class ContactWithThisPhoneAlreadyRegistered(override val message: String) :
        ApiException(R.string.error_contact_with_this_phone_alredy_registered, message)


    data class EmissionNotFound(override val message: String) :
        ApiException(R.string.error_emission_not_found, message)
    data class NoBodyMessage(override val message: String) :
        ApiException(R.string.error_no_message, message)
    data class EntryLost(override val message: String) :
        ApiException(R.string.error_entry_lost, message)
    data class ContactNotBelongToSession(override val message: String) :
        ApiException(R.string.error_contact_is_different_from_session_contact, message)
    data class ContactNotFound(override val message: String) :
        ApiException(R.string.error_contact_not_found, message)
    data class SessionBelongToOtherContact(override val message: String) :
        ApiException(R.string.error_session_belongs_to_another_contact, message)
    data class SessionDoesNotBelongContactPartner(override val message: String) :
        ApiException(R.string.error_session_doesnt_belong_to_partner, message)
    /**
     * SessionHasExpired and SessionLost carry different resources. A handler that treats both as a
     * reason to re-authenticate must list each class explicitly.
     */
    data class SessionHasExpired(override val message: String) :
        ApiException(R.string.error_session_is_not_valid, message)
    data class SessionLost(override val message: String) :
        ApiException(R.string.error_session_is_gone, message)
    data class SessionPartnerIsDifferentFromAContactPartner(override val message: String) :
        ApiException(R.string.error_cession_belongs_to_another_partner, message)
    data class ShopIsNotFound(override val message: String) :
        ApiException(R.string.error_shop_is_not_found, message)
    data class TemporaryPasswordExpired(override val message: String) :
        ApiException(R.string.error_temporary_password_is_expired, message)
    data class RecordDoesNotLinkToTheContact(override val message: String) :
        ApiException(R.string.error_belong_to_the_contact, message)
    data class PermanentPasswordExpired(override val message: String) :
        ApiException(R.string.error_password_is_not_temporary, message)
    data class RecordWithThisSocialIdIsNotFound(override val message: String) :
        ApiException(R.string.error_social_id_is_not_found, message)
    data class NotEnoughRight(override val message: String) :
        ApiException(R.string.error_not_enough_right, message)
    data class ThereIsARecordWithTheSameSocialId(override val message: String) :
        ApiException(R.string.error_record_id_has_the_same_value, message)
    data class ThereIsARecordWithTheSameSocialIdForContact(override val message: String) :
        ApiException(R.string.error_record_id_has_the_same_value_for_contact, message)
    /**
     * Adding a subtype makes every exhaustive when over ApiException stop compiling until the new
     * case is handled. Each new subtype follows the same pattern: a data class with a single
     * message parameter, passing an R.string id and that message to the base.
     */
    data class TokenIsNotIdenticalAsCurrentToken(override val message: String) :
        ApiException(R.string.error_token_is_not_identical_as_current_token, message)
}
