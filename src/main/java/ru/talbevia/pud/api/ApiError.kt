/*
 * Maps server error code strings to ApiException instances. Each constant holds one code and
 * overrides create to wrap the server's message in a matching ApiException subclass. Several
 * constants share one target type, so different codes can surface as the same exception. Callers
 * that reach a constant through the abstract create only see ApiException. Every constant needs
 * its own body, since create is abstract.
 */
package ru.talbevia.pud.api

/**
 * code is kept as a String rather than a number, so each constant keeps its exact digit sequence,
 * including the seven-digit value of NOT_ENOUGH_RIGHT.
 */
enum class ApiError(val code: String) {
    /**
     * Fallback constant with no numeric code. Its create wraps the message in
     * ApiException.Unknown, so a caller can still build an exception for an error that has no
     * dedicated constant.
     */
    UNKNOWN("") {
        override fun create(message: String): ApiException.Unknown = ApiException.Unknown(message)
    },
    /**
     * SESSION_LOST and SESSION_LOST2 carry different codes but both build
     * ApiException.SessionLost, so a handler catching that type sees both.
     */
    SESSION_LOST("100260") {
        // Each override narrows the return type to the concrete subclass, so code that calls
        // create on this known constant directly gets SessionLost without a cast.
        override fun create(message: String): ApiException.SessionLost =
            ApiException.SessionLost(message)
    },

    SESSION_LOST2("100880") {
        override fun create(message: String): ApiException.SessionLost =
            ApiException.SessionLost(message)
    },
    /**
     * The session ownership and partner mismatch cases, from here through
     * SESSION_DOES_NOT_BELONG_CONTACT_PARTNER, each get their own exception type, so callers can
     * tell them apart by class.
     */
    SESSION_BELONGS_TO_ANOTHER_CONTACT("103306") {
        override fun create(message: String): ApiException.SessionBelongToOtherContact =
            ApiException.SessionBelongToOtherContact(message)
    },
    CONTACT_DOES_NOT_BELONG_TO_THE_SESSION("104100") {
        override fun create(message: String): ApiException.ContactNotBelongToSession =
            ApiException.ContactNotBelongToSession(message)
    },

    PARTNER_IS_DIFFERENT_FROM_A_SESSION_PARTNER("100262") {
        override fun create(message: String): ApiException.PartnerIsDifferentFromSessionPartner =
            ApiException.PartnerIsDifferentFromSessionPartner(message)
    },
    SESSION_PARTNER_IS_DIFFERENT_FROM_CONTACT_PARTNER("100263") {
        override fun create(message: String): ApiException.SessionPartnerIsDifferentFromAContactPartner =
            ApiException.SessionPartnerIsDifferentFromAContactPartner(message)
    },
    SESSION_DOES_NOT_BELONG_CONTACT_PARTNER("100326") {
        override fun create(message: String): ApiException.SessionDoesNotBelongContactPartner =
            ApiException.SessionDoesNotBelongContactPartner(message)
    },
    NOT_ENOUGH_RIGHT("1002611") {
        override fun create(message: String): ApiException.NotEnoughRight =
            ApiException.NotEnoughRight(message)
    },

    /**
     * ENTRY_LOST and ENTRY_IS_UNACTIVE map one-to-one to distinct exception types.
     */
    ENTRY_LOST("100980") {
        override fun create(message: String): ApiException.EntryLost =
            ApiException.EntryLost(message)
    },
    ENTRY_IS_UNACTIVE("100981") {
        override fun create(message: String): ApiException.EntryIsUnactive =
            ApiException.EntryIsUnactive(message)
    },
    USERNAME_OR_PASSWORD_IS_EMPTY("100020") {
        override fun create(message: String): ApiException.UsernameOrPasswordIsEmpty =
            ApiException.UsernameOrPasswordIsEmpty(message)
    },

    /**
     * The password failures from here to PERMANENT_PASSWORD_EXPIRED each map to a separate type,
     * so a login flow can branch on the exception class instead of on the code string.
     */
    EXCEEDED_NUMBERS_OF_PASSWORDS_ATTEMPTS("100024") {
        override fun create(message: String): ApiException.ExceededNumbersOfPasswordsAttempts =
            ApiException.ExceededNumbersOfPasswordsAttempts(message)
    },

    INCORRECT_PASSWORD("100025") {
        override fun create(message: String): ApiException.IncorrectPassword =
            ApiException.IncorrectPassword(message)
    },

    TEMPORARY_PASSWORD_EXPIRED("100026") {
        override fun create(message: String): ApiException.TemporaryPasswordExpired =
            ApiException.TemporaryPasswordExpired(message)
    },

    PERMANENT_PASSWORD_EXPIRED("100027") {
        override fun create(message: String): ApiException.PermanentPasswordExpired =
            ApiException.PermanentPasswordExpired(message)
    },

    SHOP_IS_NOT_FOUND("100292") {
        override fun create(message: String): ApiException.ShopIsNotFound =
            ApiException.ShopIsNotFound(message)
    },

    /**
     * A second code for the same failure: both this constant and SHOP_IS_NOT_FOUND return
     * ShopIsNotFound, so 100292 and 102182 cannot be told apart by type.
     */
    SHOP_IS_NOT_FOUND_2("102182") {
        override fun create(message: String): ApiException.ShopIsNotFound =
            ApiException.ShopIsNotFound(message)
    },

    /**
     * Missing profile data, such as password, body message, email, mobile and phone, each gets its
     * own type, so the caller can tell which field to ask for.
     */
    PASSWORD_IS_NOT_SET("100865") {
        override fun create(message: String): ApiException.PasswordIsNotSet =
            ApiException.PasswordIsNotSet(message)
    },
    NO_BODY_MESSAGE("100867") {
        override fun create(message: String): ApiException.NoBodyMessage =
            ApiException.NoBodyMessage(message)
    },

    ADDRESS_OF_EMAIL_IS_NOT_SET("100868") {
        override fun create(message: String): ApiException.AddressOfEmailIsNotSet =
            ApiException.AddressOfEmailIsNotSet(message)
    },
    MOBILE_PHONE_NUMBER_IS_NOT_SET("100871") {
        override fun create(message: String): ApiException.MobilePhoneNumberIsNotSet =
            ApiException.MobilePhoneNumberIsNotSet(message)
    },

    PHONE_NUMBER_IS_NOT_SET("100872") {
        override fun create(message: String): ApiException.PhoneNumberIsNotSet =
            ApiException.PhoneNumberIsNotSet(message)
    },

    /**
     * Has its own type, distinct from the SessionLost built for 100260 and 100880.
     */
    SESSION_HAS_EXPIRED("100881") {
        override fun create(message: String): ApiException.SessionHasExpired =
            ApiException.SessionHasExpired(message)
    },

    CONTACT_WITH_THIS_PHONE_ALREADY_REGISTERED("100966") {
        override fun create(message: String): ApiException.ContactWithThisPhoneAlreadyRegistered =
            ApiException.ContactWithThisPhoneAlreadyRegistered(message)
    },
    /**
     * Three email codes, 100967, 101061 and 101080, all build
     * ContactWithThisEmailAlreadyRegistered, while the phone case 100966 keeps a separate type.
     */
    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED("100967") {
        override fun create(message: String): ApiException.ContactWithThisEmailAlreadyRegistered =
            ApiException.ContactWithThisEmailAlreadyRegistered(message)
    },

    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED_2("101061") {
        override fun create(message: String): ApiException.ContactWithThisEmailAlreadyRegistered =
            ApiException.ContactWithThisEmailAlreadyRegistered(message)
    },
    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED_3("101080") {
        override fun create(message: String): ApiException.ContactWithThisEmailAlreadyRegistered =
            ApiException.ContactWithThisEmailAlreadyRegistered(message)
    },


    MOBILE_NUMBER_IS_EMPTY("101020") {
        override fun create(message: String): ApiException.MobileNumberIsEmpty =
            ApiException.MobileNumberIsEmpty(message)
    },


    /**
     * This constant and its _LENGTH and _EMPTY variants all return ConfirmationCodeIsIncorrect, so
     * a handler cannot tell the length or empty case from the type alone; only the message
     * differs.
     */
    CONFIRMATION_CODE_IS_INCORRECT("101023") {
        override fun create(message: String): ApiException.ConfirmationCodeIsIncorrect =
            ApiException.ConfirmationCodeIsIncorrect(message)
    },

    CONFIRMATION_CODE_IS_INCORRECT_LENGTH("101026") {
        override fun create(message: String): ApiException.ConfirmationCodeIsIncorrect =
            ApiException.ConfirmationCodeIsIncorrect(message)
    },

    CONFIRMATION_CODE_IS_INCORRECT_EMPTY("101025") {
        override fun create(message: String): ApiException.ConfirmationCodeIsIncorrect =
            ApiException.ConfirmationCodeIsIncorrect(message)
    },

    /**
     * An expired code gets its own type, unlike the three constants above.
     */
    CONFIRMATION_CODE_IS_EXPIRED("101024") {
        override fun create(message: String): ApiException.ConfirmationCodeIsExpired =
            ApiException.ConfirmationCodeIsExpired(message)
    },

    EMAIL_ADDRESS_IS_EMPTY("101060") {
        override fun create(message: String): ApiException.EmailAddressIsEmpty =
            ApiException.EmailAddressIsEmpty(message)
    },


    FIRST_NAME_IS_EMPTY("102000") {
        override fun create(message: String): ApiException.FirstNameIsEmpty =
            ApiException.FirstNameIsEmpty(message)
    },

    PASSWORD_IS_EMPTY("102002") {
        override fun create(message: String): ApiException.PasswordIsEmpty =
            ApiException.PasswordIsEmpty(message)
    },

    AGREEMENT_IS_EMPTY("102003") {
        override fun create(message: String): ApiException.AgreementIsEmpty =
            ApiException.AgreementIsEmpty(message)
    },

    /**
     * Reuses AgreementIsEmpty, so code 102004 reaches handlers the same way as an empty agreement,
     * 102003.
     */
    AGREEMENT_SOMETHING_WRONG("102004") {
        override fun create(message: String): ApiException.AgreementIsEmpty =
            ApiException.AgreementIsEmpty(message)
    },

    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID("102009") {
        override fun create(message: String): ApiException.ThereIsARecordWithTheSameSocialId =
            ApiException.ThereIsARecordWithTheSameSocialId(message)
    },

    LENGTH_OF_PASSWORD_MORE_THAN_FIFTY_SYMBOLS("102010") {
        override fun create(message: String): ApiException.LengthOfPasswordMoreThanFiftySymbols =
            ApiException.LengthOfPasswordMoreThanFiftySymbols(message)
    },
    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID_FOR_CONTACT("102011") {
        override fun create(message: String): ApiException.ThereIsARecordWithTheSameSocialIdForContact =
            ApiException.ThereIsARecordWithTheSameSocialIdForContact(message)
    },
    /**
     * Code 102025 reuses ThereIsARecordWithTheSameSocialIdForContact, so a duplicate social type
     * and a duplicate social id for a contact produce the same exception type.
     */
    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_TYPE_FOR_CONTACT("102025") {
        override fun create(message: String): ApiException.ThereIsARecordWithTheSameSocialIdForContact =
            ApiException.ThereIsARecordWithTheSameSocialIdForContact(message)
    },
    RECORD_WITH_THIS_SOCIAL_ID_IS_NOT_FOUND("102012") {
        override fun create(message: String): ApiException.RecordWithThisSocialIdIsNotFound =
            ApiException.RecordWithThisSocialIdIsNotFound(message)
    },
    RECORD_WITH_THIS_PHONE_NUMBER_NOT_FOUND("102260") {
        override fun create(message: String): ApiException.RecordWithThisPhoneNumberNotFound =
            ApiException.RecordWithThisPhoneNumberNotFound(message)
    },

    /**
     * Builds IncorrectConfirmationCode, a type separate from the ConfirmationCodeIsIncorrect
     * returned by the constants above.
     */
    INCORRECT_CONFIRMATION_CODE("101023") {
        override fun create(message: String): ApiException.IncorrectConfirmationCode =
            ApiException.IncorrectConfirmationCode(message)
    },

    INCORRECT_CONFIRMATION_CODE_LENGTH("101026") {
        override fun create(message: String): ApiException.IncorrectConfirmationCodeLength =
            ApiException.IncorrectConfirmationCodeLength(message)
    },

    NO_PASSWORD("100023") {
        override fun create(message: String): ApiException.NoPassword =
            ApiException.NoPassword(message)
    },

    CONTACT_WITH_THIS_NUMBER_EXIST("101027") {
        override fun create(message: String): ApiException.ContactWithThisNumberExist =
            ApiException.ContactWithThisNumberExist(message)
    },

    RECORD_DOES_NOT_LINK_TO_THE_CONTACT("102013") {
        override fun create(message: String): ApiException.RecordDoesNotLinkToTheContact =
            ApiException.RecordDoesNotLinkToTheContact(message)
    },

    CONTACT_NOT_FOUND("100720") {
        override fun create(message: String): ApiException.ContactNotFound =
            ApiException.ContactNotFound(message)
    },
    CODE_REQUEST_LIMIT_EXCEEDED("101084") {
        override fun create(message: String): ApiException.CodeRequestLimitExceeded =
            ApiException.CodeRequestLimitExceeded(message)
    },
    TOKEN_IS_NOT_IDENTICAL_AS_CURRENT_TOKEN("101022") {
        override fun create(message: String): ApiException.TokenIsNotIdenticalAsCurrentToken =
            ApiException.TokenIsNotIdenticalAsCurrentToken(message)
    },

    /**
     * This is the last constant. A new one goes before the semicolon and needs its own create
     * body.
     */
    EMISSION_NOT_FOUND("102310") {
        override fun create(message: String): ApiException.EmissionNotFound =
            ApiException.EmissionNotFound(message)
    }
    /**
     * The semicolon ends the constant list; it is required because a member declaration follows.
     */
    ;

    /**
     * Factory that each constant implements. It takes the server-supplied message text and passes
     * it unchanged to the exception constructor. Its declared return is the base ApiException, so
     * a when over the result can match on subclasses.
     */
    abstract fun create(message: String): ApiException

}
