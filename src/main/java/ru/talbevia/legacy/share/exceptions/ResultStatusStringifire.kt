/*
 * Turns a ResultStatus into user-facing text. It first picks a string resource ID for the status,
 * then resolves that ID through the injected Android Context, so the result follows the Context's
 * current locale and resources. Several statuses share one message, and any status without its own
 * branch gets the generic unknown-error text. The class holds no state besides the Context, so
 * calls need no particular order.
 */
package ru.talbevia.legacy.share.exceptions

import android.content.Context
import javax.inject.Inject
import ru.talbevia.ui.R

/**
 * The injected Context is the only source used to resolve strings, so the messages come from
 * whatever resources that Context exposes.
 */
class ResultStatusStringifire @Inject constructor(
    val context: Context
) {

    /**
     * Each call does exactly one getString lookup for one chosen resource ID; for example,
     * TIMEOUT_ERROR resolves to the timeout-error string.
     */
    fun stringify(resultStatus: ResultStatus): String {
        // This step only chooses an Int resource ID, and the text is looked up once below, so
        // supporting a new status means adding one branch that names a string resource. The
        // trailing else catches every status not listed here, so an unlisted status still yields
        // the unknown-error message instead of failing.
        val stringRes = when (resultStatus) {
            ResultStatus.API_ERROR -> R.string.result_status_stringify_api_error
            ResultStatus.USERNAME_OR_PASSWORD_IS_EMPTY -> R.string.result_status_stringify_username_or_password_is_empty
            ResultStatus.EXCEEDED_NUMBERS_OF_PASSWORDS_ATTEMPTS -> R.string.result_status_stringify_exceeded_number_of_passwords_attempts
            ResultStatus.INCORRECT_PASSWORD -> R.string.result_status_stringify_incorrect_password
            ResultStatus.TEMPORARY_PASSWORD_EXPIRED -> R.string.result_status_stringify_temporary_password_expired
            ResultStatus.PERMANENT_PASSWORD_EXPIRED -> R.string.result_status_stringify_permanent_password_expired
            ResultStatus.SHOP_IS_NOT_FOUND -> R.string.result_status_stringify_shop_invalid
            ResultStatus.PASSWORD_IS_NOT_SET -> R.string.result_status_stringify_password_is_not_set
            ResultStatus.NO_BODY_MESSAGE -> R.string.result_status_stringify_empty_body_of_message
            ResultStatus.ADDRESS_OF_EMAIL_IS_NOT_SET -> R.string.result_status_stringify_address_of_email_is_not_set
            ResultStatus.MOBILE_PHONE_NUMBER_IS_NOT_SET -> R.string.result_status_stringify_mobile_phone_number_is_not_set
            ResultStatus.PHONE_NUMBER_IS_NOT_SET -> R.string.result_status_stringify_phone_number_is_not_set
            ResultStatus.SESSION_HAS_EXPIRED -> R.string.result_status_stringify_session_has_expired
            ResultStatus.CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED -> R.string.result_status_stringify_contact_with_this_email_already_registered
            ResultStatus.CONTACT_WITH_THIS_PHONE_ALREADY_REGISTERED -> R.string.result_status_stringify_contact_wth_this_phone_has_already_registered
            ResultStatus.CONTACT_WITH_THIS_NUMBER_EXIST -> R.string.result_status_stringify_contact_with_this_number_exist
            ResultStatus.MOBILE_NUMBER_IS_EMPTY -> R.string.result_status_stringify_mobile_number_is_empty
            ResultStatus.CONFIRMATION_CODE_IS_INCORRECT -> R.string.result_status_stringify_confirmation_code_is_incorrect
            ResultStatus.CONFIRMATION_CODE_IS_EXPIRED -> R.string.result_status_stringify_confirmation_code_is_expired
            // EMAIL_ADDRESS_IS_EMPTY reuses the resource of ADDRESS_OF_EMAIL_IS_NOT_SET, so both
            // statuses show identical text, and editing that string changes both.
            ResultStatus.EMAIL_ADDRESS_IS_EMPTY -> R.string.result_status_stringify_address_of_email_is_not_set
            ResultStatus.FIRST_NAME_IS_EMPTY -> R.string.result_status_stringify_first_name_is_empty
            ResultStatus.PASSWORD_IS_EMPTY -> R.string.result_status_stringify_password_is_empty
            ResultStatus.AGREMENT_IS_EMPTY -> R.string.result_status_stringify_agreement_is_empty
            ResultStatus.THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID -> R.string.result_status_stringify_there_is_a_record_with_the_same_social_id
            ResultStatus.LENGTH_OF_PASSWORD_MORE_THAN_FIFTY_SYMBOLS -> R.string.result_status_stringify_length_of_password_more_than_50_symbols
            ResultStatus.THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID_FOR_CONTACT -> R.string.result_status_stringify_there_is_a_record_with_the_same_social_id_for_contact
            ResultStatus.RECORD_WITH_THIS_SOCIAL_ID_IS_NOT_FOUND -> R.string.result_status_stringify_record_with_this_social_id_is_not_found
            ResultStatus.RECORD_DOESNT_LINK_TO_THE_CONTACT -> R.string.result_status_stringify_there_is_a_record_doesnt_link_to_the_contact
            // Shares its resource with CONFIRMATION_CODE_IS_INCORRECT, so the user cannot tell
            // these two statuses apart.
            ResultStatus.INCORRECT_CONFIRMATION_CODE -> R.string.result_status_stringify_confirmation_code_is_incorrect
            ResultStatus.INCORRECT_CONFIRMATION_CODE_LENGTH -> R.string.result_status_stringify_incorrect_confirmation_code_length
            // This status is shown with the general user-not-found string rather than a
            // phone-specific message.
            ResultStatus.RECORD_WIRH_THIS_PHONE_NUMBER_NOT_FOUND -> R.string.result_status_stringify_user_not_found
            ResultStatus.NO_PASSWORD -> R.string.result_status_stringify_no_password
            ResultStatus.FB_ERROR -> R.string.result_status_stringify_facebook_error
            ResultStatus.VK_ERROR -> R.string.result_status_stringify_vk_error
            ResultStatus.INCORRECT_PHONE_NUMBER -> R.string.result_status_stringify_incorrect_phone_number
            ResultStatus.INNER_EXCEPTION -> R.string.result_status_stringify_inner_exception
            ResultStatus.CHOOSE_CASES_TYPE -> R.string.result_status_stringify_choose_cases_type
            ResultStatus.FILL_CASES_THEME -> R.string.result_status_stringify_fill_cases_theme
            ResultStatus.FILL_CASES_TEXT -> R.string.result_status_stringify_fill_cases_text
            // These three statuses use common_ prefixed strings instead of the
            // result_status_stringify_ set, so their text lives with the common resources.
            ResultStatus.PASSWORDS_ARE_NOT_EQUALS -> R.string.common_passwords_are_not_equal
            ResultStatus.INVALID_PASSWORD -> R.string.common_invalid_password
            ResultStatus.NOT_FILLED_NEW_PASSWORD -> R.string.common_not_filled_new_password
            ResultStatus.RULES_UNCHECKED -> R.string.result_status_stringify_uncheked_rules
            ResultStatus.INCORRECT_EMAIL -> R.string.result_status_stringify_incorrect_email
            ResultStatus.GEO_POSITION_INACTIVE -> R.string.result_status_stringify_geo_position_inactive
            ResultStatus.SESSION_LOST -> R.string.result_status_stringify_session_lost
            ResultStatus.ENTRY_LOST -> R.string.result_status_stringify_entry_lost
            ResultStatus.ENTRY_IS_UNACTIVE -> R.string.result_status_stringify_entry_is_unactive
            ResultStatus.NOT_ENOUGH_RIGHT -> R.string.result_status_stringify_not_enough_right
            ResultStatus.TIMEOUT_ERROR -> R.string.result_status_stringify_timeout_error
            ResultStatus.CONNECTION_ERROR -> R.string.result_status_stringify_connection_error
            ResultStatus.NETWORK_ERROR -> R.string.result_status_stringify_network_error
            ResultStatus.CONTACT_NOT_FOUND -> R.string.result_status_stringify_contact_not_found
            ResultStatus.CODE_REQUEST_LIMIT_EXCEEDED -> R.string.result_status_stringify_code_request_limit_exceeded
            else -> R.string.result_status_stringify_unknown_error
        }
        // The ID is resolved against the injected Context at call time, so the text matches that
        // Context's configuration at that moment.
        return context.getString(stringRes)
    }
}
