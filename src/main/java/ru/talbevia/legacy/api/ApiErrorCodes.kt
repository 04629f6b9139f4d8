package ru.talbevia.legacy.api

enum class ApiErrorCodes(val code: Int) {

    SESSION_LOST(100260), //Current session is not getting from storage
    NOT_ENOUGH_RIGHT(1002611), //Entry doesn't have permission to perform specified operation
    ENTRY_LOST(100980), //Entry is not getting from storage
    ENTRY_IS_UNACTIVE(100981), //Entry is unactive

    USERNAME_OR_PASSWORD_IS_EMPTY(100020), //User name or password is empty
    EXCEEDED_NUMBERS_OF_PASSWORDS_ATTEMPTS(100024), //Specified of entry attempts to enter password exceed
    INCORRECT_PASSWORD(100025), //Password is incorrect
    TEMPORARY_PASSWORD_EXPIRED(100026), //Temporary password expired
    PERMANENT_PASSWORD_EXPIRED(100027), //Permanent password expired
    /**
     * Two codes carry this meaning, so a check for a missing shop must cover both constants.
     */
    SHOP_IS_NOT_FOUND(100292), //Shop is not found
    SHOP_IS_NOT_FOUND_2(102182), //Shop is not found

    PASSWORD_IS_NOT_SET(100865), //Password of subscription is not set
    NO_BODY_MESSAGE(100867), //Body of message is empty
    ADDRESS_OF_EMAIL_IS_NOT_SET(100868), //Address of subscription is not set
    MOBILE_PHONE_NUMBER_IS_NOT_SET(100871), //Mobile phone number is not set
    PHONE_NUMBER_IS_NOT_SET(100872), //Phone number is not set
    SESSION_HAS_EXPIRED(100881), //Session has expired
    CONTACT_WITH_THIS_PHONE_ALREADY_REGISTERED(100966), //Contact with this phone number already registered.
    /**
     * An already registered email comes under three codes (100967, 101061, 101080), and a check
     * must cover all of them.
     */
    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED(100967), //Contact with this e-mail already registered.
    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED_2(101061), //Contact with this e-mail already registered.
    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED_3(101080),

    MOBILE_NUMBER_IS_EMPTY(101020),
    CONFIRMATION_CODE_IS_INCORRECT(101023),
    CONFIRMATION_CODE_IS_INCORRECT_LENGTH(101026),
    CONFIRMATION_CODE_IS_INCORRECT_EMPTY(101025),
    CONFIRMATION_CODE_IS_EXPIRED(101024),
    EMAIL_ADDRESS_IS_EMPTY(101060),
    FIRST_NAME_IS_EMPTY(102000),
    PASSWORD_IS_EMPTY(102002), //102002 no password
    AGREMENT_IS_EMPTY(102003),
    AGREMENT_SOMETHING_WRONG(102004),
    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID(102009), //There is a record with the same SocialId
    LENGTH_OF_PASSWORD_MORE_THAN_FIFTY_SYMBOLS(102010),
    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID_FOR_CONTACT(102011),
    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_TYPE_FOR_CONTACT(102025),
    RECORD_WITH_THIS_SOCIAL_ID_IS_NOT_FOUND(102012),
    RECORD_WIRH_THIS_PHONE_NUMBER_NOT_FOUND(102260),
    /**
     * These two share codes with CONFIRMATION_CODE_IS_INCORRECT and
     * CONFIRMATION_CODE_IS_INCORRECT_LENGTH, so getError never returns them.
     */
    INCORRECT_CONFIRMATION_CODE(101023),
    INCORRECT_CONFIRMATION_CODE_LENGTH(101026),
    NO_PASSWORD(100023),
    CONTACT_WITH_THIS_NUMBER_EXIST(101027),
    RECORD_DOESNT_LINK_TO_THE_CONTACT(102013),

    CONTACT_NOT_FOUND(100720),
    CODE_REQUEST_LIMIT_EXCEEDED(101084);

    companion object {
        /**
         * Constants are scanned in declaration order and the first match is returned, so a code
         * listed twice resolves to the earlier name. For example, 101023 gives
         * CONFIRMATION_CODE_IS_INCORRECT and 101026 gives CONFIRMATION_CODE_IS_INCORRECT_LENGTH. A
         * null or unlisted code returns null.
         */
        fun getError(code: Int?): ApiErrorCodes? {
            for (error in values()) {
                if (error.code == code) return error
            }
            return null
        }
    }
}
