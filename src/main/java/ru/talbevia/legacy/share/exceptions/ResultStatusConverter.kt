/*
 * Maps any Throwable to a single ResultStatus value for callers. fromThrowable picks a branch by
 * exception type. API failures go through convertFromApiException, local exceptions are mapped
 * code by code, three java.net exceptions become network statuses, and anything else becomes
 * UNKNOWN_ERROR. convertFromApiException first resolves the raw integer through
 * ApiErrorCodes.getError and then maps that entry, folding several server codes into one status.
 * The class has no fields, so one injected instance can be shared and its methods called in any
 * order.
 */
package ru.talbevia.legacy.share.exceptions

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import ru.talbevia.api.model.ApiException
import ru.talbevia.legacy.api.ApiErrorCodes
import ru.talbevia.legacy.share.exceptions.local_exception.LocalException
import ru.talbevia.legacy.share.exceptions.local_exception.LocalExceptionsCode

class ResultStatusConverter @Inject constructor() {

    /**
     * Конвертация ошибок в ResultStatus
     */
    fun fromThrowable(throwable: Throwable): ResultStatus =
        when (throwable) {
            is ApiException -> {
                // apiError is read with a safe call, so an ApiException without apiError, or whose
                // code is null, passes null on to the converter.
                val statusCode = throwable.apiError?.code
                convertFromApiException(statusCode)
            }
            is LocalException -> {
                // Each listed local code maps to one status; any other LocalExceptionsCode value
                // goes through the else branch to INNER_EXCEPTION.
                when (throwable.localExceptionsCode) {
                    LocalExceptionsCode.FB_ERROR -> ResultStatus.FB_ERROR
                    LocalExceptionsCode.VK_ERROR -> ResultStatus.VK_ERROR
                    LocalExceptionsCode.INCORRECT_PHONE_NUMBER -> ResultStatus.INCORRECT_PHONE_NUMBER
                    // The names differ between the enums: EMPTY_PASSWORD becomes
                    // PASSWORD_IS_EMPTY, the same status that the API code PASSWORD_IS_EMPTY
                    // yields, so callers cannot tell a local check from a server reply.
                    LocalExceptionsCode.EMPTY_PASSWORD -> ResultStatus.PASSWORD_IS_EMPTY
                    LocalExceptionsCode.CHOOSE_CASES_TYPE -> ResultStatus.CHOOSE_CASES_TYPE
                    LocalExceptionsCode.FILL_CASES_THEME -> ResultStatus.FILL_CASES_THEME
                    LocalExceptionsCode.FILL_CASES_TEXT -> ResultStatus.FILL_CASES_TEXT
                    // The names differ here too: PASSWORDS_ARE_NOT_EQUAL maps to
                    // PASSWORDS_ARE_NOT_EQUALS.
                    LocalExceptionsCode.PASSWORDS_ARE_NOT_EQUAL -> ResultStatus.PASSWORDS_ARE_NOT_EQUALS
                    LocalExceptionsCode.INVALID_PASSWORD -> ResultStatus.INVALID_PASSWORD
                    LocalExceptionsCode.NOT_FILLED_NEW_PASSWORD -> ResultStatus.NOT_FILLED_NEW_PASSWORD
                    LocalExceptionsCode.INCORRECT_EMAIL -> ResultStatus.INCORRECT_EMAIL
                    LocalExceptionsCode.RULES_UNCHECKED -> ResultStatus.RULES_UNCHECKED
                    LocalExceptionsCode.GEO_POSITION_INACTIVE -> ResultStatus.GEO_POSITION_INACTIVE
                    else -> ResultStatus.INNER_EXCEPTION
                }

            }
            is SocketTimeoutException -> ResultStatus.TIMEOUT_ERROR
            is ConnectException -> ResultStatus.CONNECTION_ERROR
            is UnknownHostException -> ResultStatus.NETWORK_ERROR
            else -> ResultStatus.UNKNOWN_ERROR
        }

    /**
     * Can also be called directly with a raw code. A null code is passed to getError unchanged,
     * and any result without its own branch below gives API_ERROR.
     */
    fun convertFromApiException(errorCode: Int?): ResultStatus {
        val error = ApiErrorCodes.getError(errorCode)
        return when (error) {
            ApiErrorCodes.SESSION_LOST -> ResultStatus.SESSION_LOST
            ApiErrorCodes.ENTRY_LOST -> ResultStatus.ENTRY_LOST
            ApiErrorCodes.ENTRY_IS_UNACTIVE -> ResultStatus.ENTRY_IS_UNACTIVE
            ApiErrorCodes.NOT_ENOUGH_RIGHT -> ResultStatus.NOT_ENOUGH_RIGHT
            ApiErrorCodes.USERNAME_OR_PASSWORD_IS_EMPTY -> ResultStatus.USERNAME_OR_PASSWORD_IS_EMPTY
            ApiErrorCodes.EXCEEDED_NUMBERS_OF_PASSWORDS_ATTEMPTS -> ResultStatus.EXCEEDED_NUMBERS_OF_PASSWORDS_ATTEMPTS
            ApiErrorCodes.INCORRECT_PASSWORD -> ResultStatus.INCORRECT_PASSWORD
            ApiErrorCodes.TEMPORARY_PASSWORD_EXPIRED -> ResultStatus.TEMPORARY_PASSWORD_EXPIRED
            ApiErrorCodes.PERMANENT_PASSWORD_EXPIRED -> ResultStatus.PERMANENT_PASSWORD_EXPIRED
            // SHOP_IS_NOT_FOUND_2 and SHOP_IS_NOT_FOUND are separate entries that share one
            // status. Both branches are needed, because dropping either one would send that code
            // to API_ERROR.
            ApiErrorCodes.SHOP_IS_NOT_FOUND_2 -> ResultStatus.SHOP_IS_NOT_FOUND
            ApiErrorCodes.SHOP_IS_NOT_FOUND -> ResultStatus.SHOP_IS_NOT_FOUND
            ApiErrorCodes.PASSWORD_IS_NOT_SET -> ResultStatus.PASSWORD_IS_NOT_SET
            ApiErrorCodes.NO_BODY_MESSAGE -> ResultStatus.NO_BODY_MESSAGE
            ApiErrorCodes.ADDRESS_OF_EMAIL_IS_NOT_SET -> ResultStatus.ADDRESS_OF_EMAIL_IS_NOT_SET
            ApiErrorCodes.MOBILE_PHONE_NUMBER_IS_NOT_SET -> ResultStatus.MOBILE_PHONE_NUMBER_IS_NOT_SET
            ApiErrorCodes.PHONE_NUMBER_IS_NOT_SET -> ResultStatus.PHONE_NUMBER_IS_NOT_SET
            ApiErrorCodes.SESSION_HAS_EXPIRED -> ResultStatus.SESSION_HAS_EXPIRED
            ApiErrorCodes.CONTACT_WITH_THIS_PHONE_ALREADY_REGISTERED -> ResultStatus.CONTACT_WITH_THIS_PHONE_ALREADY_REGISTERED
            // All email-conflict codes give one status.
            ApiErrorCodes.CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED -> ResultStatus.CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED
            ApiErrorCodes.CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED_3 -> ResultStatus.CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED
            ApiErrorCodes.CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED_2 -> ResultStatus.CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED
            ApiErrorCodes.CONTACT_WITH_THIS_NUMBER_EXIST -> ResultStatus.CONTACT_WITH_THIS_NUMBER_EXIST
            ApiErrorCodes.MOBILE_NUMBER_IS_EMPTY -> ResultStatus.MOBILE_NUMBER_IS_EMPTY
            // Three confirmation-code entries (plain, LENGTH, EMPTY) all give
            // CONFIRMATION_CODE_IS_INCORRECT. INCORRECT_CONFIRMATION_CODE and
            // INCORRECT_CONFIRMATION_CODE_LENGTH further down keep separate statuses.
            ApiErrorCodes.CONFIRMATION_CODE_IS_INCORRECT -> ResultStatus.CONFIRMATION_CODE_IS_INCORRECT
            ApiErrorCodes.CONFIRMATION_CODE_IS_INCORRECT_LENGTH -> ResultStatus.CONFIRMATION_CODE_IS_INCORRECT
            ApiErrorCodes.CONFIRMATION_CODE_IS_INCORRECT_EMPTY -> ResultStatus.CONFIRMATION_CODE_IS_INCORRECT
            ApiErrorCodes.CONFIRMATION_CODE_IS_EXPIRED -> ResultStatus.CONFIRMATION_CODE_IS_EXPIRED
            ApiErrorCodes.EMAIL_ADDRESS_IS_EMPTY -> ResultStatus.EMAIL_ADDRESS_IS_EMPTY
            ApiErrorCodes.FIRST_NAME_IS_EMPTY -> ResultStatus.FIRST_NAME_IS_EMPTY
            ApiErrorCodes.PASSWORD_IS_EMPTY -> ResultStatus.PASSWORD_IS_EMPTY
            ApiErrorCodes.AGREMENT_IS_EMPTY -> ResultStatus.AGREMENT_IS_EMPTY
            // AGREMENT_SOMETHING_WRONG also reports AGREMENT_IS_EMPTY.
            ApiErrorCodes.AGREMENT_SOMETHING_WRONG -> ResultStatus.AGREMENT_IS_EMPTY
            ApiErrorCodes.THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID -> ResultStatus.THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID
            ApiErrorCodes.LENGTH_OF_PASSWORD_MORE_THAN_FIFTY_SYMBOLS -> ResultStatus.LENGTH_OF_PASSWORD_MORE_THAN_FIFTY_SYMBOLS
            // SOCIAL_TYPE_FOR_CONTACT has no status of its own and reports the
            // SOCIAL_ID_FOR_CONTACT status, as the next line does.
            ApiErrorCodes.THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_TYPE_FOR_CONTACT -> ResultStatus.THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID_FOR_CONTACT
            ApiErrorCodes.THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID_FOR_CONTACT -> ResultStatus.THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID_FOR_CONTACT
            ApiErrorCodes.RECORD_WITH_THIS_SOCIAL_ID_IS_NOT_FOUND -> ResultStatus.RECORD_WITH_THIS_SOCIAL_ID_IS_NOT_FOUND
            ApiErrorCodes.RECORD_DOESNT_LINK_TO_THE_CONTACT -> ResultStatus.RECORD_DOESNT_LINK_TO_THE_CONTACT
            ApiErrorCodes.RECORD_WIRH_THIS_PHONE_NUMBER_NOT_FOUND -> ResultStatus.RECORD_WIRH_THIS_PHONE_NUMBER_NOT_FOUND
            ApiErrorCodes.INCORRECT_CONFIRMATION_CODE -> ResultStatus.INCORRECT_CONFIRMATION_CODE
            ApiErrorCodes.INCORRECT_CONFIRMATION_CODE_LENGTH -> ResultStatus.INCORRECT_CONFIRMATION_CODE_LENGTH
            ApiErrorCodes.NO_PASSWORD -> ResultStatus.NO_PASSWORD
            ApiErrorCodes.CONTACT_NOT_FOUND -> ResultStatus.CONTACT_NOT_FOUND
            // Example: a code that getError resolves to CODE_REQUEST_LIMIT_EXCEEDED yields the
            // status of the same name, while one it resolves to any entry not listed here falls
            // through to API_ERROR.
            ApiErrorCodes.CODE_REQUEST_LIMIT_EXCEEDED -> ResultStatus.CODE_REQUEST_LIMIT_EXCEEDED
            else -> ResultStatus.API_ERROR
        }
    }
}
