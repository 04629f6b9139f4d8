/*
 * Lists the fourteen codes a LocalException can carry: FB and VK errors, input checks, inactive
 * geolocation and an internal error.
 */
package ru.talbevia.legacy.share.exceptions.local_exception

enum class LocalExceptionsCode {
    FB_ERROR,
    VK_ERROR,
    INCORRECT_PHONE_NUMBER,
    EMPTY_PASSWORD,
    CHOOSE_CASES_TYPE,
    FILL_CASES_THEME,
    FILL_CASES_TEXT,
    PASSWORDS_ARE_NOT_EQUAL,
    INVALID_PASSWORD,
    NOT_FILLED_NEW_PASSWORD,
    INCORRECT_EMAIL,
    RULES_UNCHECKED,
    GEO_POSITION_INACTIVE,
    INNER_EXCEPTION
}
