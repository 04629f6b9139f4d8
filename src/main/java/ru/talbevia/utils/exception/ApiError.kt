/*
 * Maps error code strings to typed ApiException instances. Each constant pairs one code with its
 * own override of create, so a caller resolves a code through fromCode and then calls create on
 * the result with a message to get the matching exception. Several constants share one exception
 * type, and a few share one code, so the order of declaration decides which constant a shared code
 * resolves to.
 */
package ru.talbevia.utils.exception

/**
 * code is matched by exact string equality in fromCode, so a value with extra spaces, leading
 * zeros or a different length misses; codes are never parsed as numbers, which is why codes of
 * different lengths sit side by side.
 */
enum class ApiError (val code: String) {

    /**
     * Builds ApiException.Unknown, but fromCode returns null rather than this constant for a code
     * that no entry holds, so a caller wanting a fallback must choose UNKNOWN itself.
     */
    UNKNOWN("") {
        override fun create(message: String) = ApiException.Unknown(message)
    },

    /**
     * SESSION_LOST and SESSION_LOST2 differ only in code; both create SessionLost, so handlers
     * that match on the exception type cannot tell them apart, only the enum constant can.
     */
    SESSION_LOST("100260") {
        override fun create(message: String) = ApiException.SessionLost(message)
    },
    SESSION_LOST2("100880") {
        override fun create(message: String) = ApiException.SessionLost(message)
    },
    SESSION_BELONGS_TO_ANOTHER_CONTACT("103306") {
        override fun create(message: String) = ApiException.SessionBelongToOtherContact(message)
    },
    CONTACT_DOES_NOT_BELONG_TO_THE_SESSION("104100") {
        override fun create(message: String) = ApiException.ContactNotBelongToSession(message)
    },
    PARTNER_IS_DIFFERENT_FROM_A_SESSION_PARTNER("100262") {
        override fun create(message: String) = ApiException.PartnerIsDifferentFromSessionPartner(message)
    },
    SESSION_PARTNER_IS_DIFFERENT_FROM_CONTACT_PARTNER("100263") {
        override fun create(message: String) = ApiException.SessionPartnerIsDifferentFromAContactPartner(message)
    },
    SESSION_DOES_NOT_BELONG_CONTACT_PARTNER("100326") {
        override fun create(message: String) = ApiException.SessionDoesNotBelongContactPartner(message)
    },
    NOT_ENOUGH_RIGHT("1002611") {
        override fun create(message: String) = ApiException.NotEnoughRight(message)
    },
    ENTRY_LOST("100980") { // Entry lost
        override fun create(message: String) = ApiException.EntryLost(message)
    },
    ENTRY_IS_UNACTIVE("100981") {
        override fun create(message: String) = ApiException.EntryIsUnactive(message)
    },
    USERNAME_OR_PASSWORD_IS_EMPTY("100020") {
        override fun create(message: String) = ApiException.UsernameOrPasswordIsEmpty(message)
    },
    EXCEEDED_NUMBERS_OF_PASSWORDS_ATTEMPTS("100024") {
        override fun create(message: String) = ApiException.ExceededNumbersOfPasswordsAttempts(message)
    },
    INCORRECT_PASSWORD("100025") {
        override fun create(message: String) = ApiException.IncorrectPassword(message)
    },
    TEMPORARY_PASSWORD_EXPIRED("100026") {
        override fun create(message: String) = ApiException.TemporaryPasswordExpired(message)
    },
    PERMANENT_PASSWORD_EXPIRED("100027") {
        override fun create(message: String) = ApiException.PermanentPasswordExpired(message)
    },
    /**
     * This entry and SHOP_IS_NOT_FOUND_2 are two codes that create one ShopIsNotFound type.
     */
    SHOP_IS_NOT_FOUND("100292") {
        override fun create(message: String) = ApiException.ShopIsNotFound(message)
    },
    SHOP_IS_NOT_FOUND_2("102182") {
        override fun create(message: String) = ApiException.ShopIsNotFound(message)
    },
    PASSWORD_IS_NOT_SET("100865") {
        override fun create(message: String) = ApiException.PasswordIsNotSet(message)
    },
    NO_BODY_MESSAGE("100867") {
        override fun create(message: String) = ApiException.NoBodyMessage(message)
    },
    ADDRESS_OF_EMAIL_IS_NOT_SET("100868") {
        override fun create(message: String) = ApiException.AddressOfEmailIsNotSet(message)
    },
    MOBILE_PHONE_NUMBER_IS_NOT_SET("100871") {
        override fun create(message: String) = ApiException.MobilePhoneNumberIsNotSet(message)
    },
    PHONE_NUMBER_IS_NOT_SET("100872") {
        override fun create(message: String) = ApiException.PhoneNumberIsNotSet(message)
    },
    SESSION_HAS_EXPIRED("100881") {
        override fun create(message: String) = ApiException.SessionHasExpired(message)
    },
    CONTACT_WITH_THIS_PHONE_ALREADY_REGISTERED("100966") { // Contact with this phone already exist
        override fun create(message: String) = ApiException.ContactWithThisPhoneAlreadyRegistered(message)
    },
    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED("100967") {
        override fun create(message: String) = ApiException.ContactWithThisEmailAlreadyRegistered(message)
    },
    /**
     * Together with the entries just above and below, three distinct codes all produce
     * ContactWithThisEmailAlreadyRegistered.
     */
    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED_2("101061") {
        override fun create(message: String) = ApiException.ContactWithThisEmailAlreadyRegistered(message)
    },
    CONTACT_WITH_THIS_EMAIL_ALREADY_REGISTERED_3("101080") {
        override fun create(message: String) = ApiException.ContactWithThisEmailAlreadyRegistered(message)
    },
    MOBILE_NUMBER_IS_EMPTY("101020") {
        override fun create(message: String) = ApiException.MobileNumberIsEmpty(message)
    },
    /**
     * Shares code 101023 with INCORRECT_CONFIRMATION_CODE further down; fromCode takes the first
     * match in declaration order, so fromCode("101023") returns this constant and create gives
     * ConfirmationCodeIsIncorrect, and swapping the two entries would change the resulting
     * exception type.
     */
    CONFIRMATION_CODE_IS_INCORRECT("101023") {
        override fun create(message: String) = ApiException.ConfirmationCodeIsIncorrect(message)
    },
    /**
     * Shares code 101026 with INCORRECT_CONFIRMATION_CODE_LENGTH; being declared first, this entry
     * is what fromCode("101026") returns.
     */
    CONFIRMATION_CODE_IS_INCORRECT_LENGTH("101026") {
        override fun create(message: String) = ApiException.ConfirmationCodeIsIncorrect(message)
    },
    /**
     * With the two entries above, codes 101023, 101026 and 101025 all end in
     * ConfirmationCodeIsIncorrect.
     */
    CONFIRMATION_CODE_IS_INCORRECT_EMPTY("101025") {
        override fun create(message: String) = ApiException.ConfirmationCodeIsIncorrect(message)
    },
    CONFIRMATION_CODE_IS_EXPIRED("101024") {
        override fun create(message: String) = ApiException.ConfirmationCodeIsExpired(message)
    },
    EMAIL_ADDRESS_IS_EMPTY("101060") {
        override fun create(message: String) = ApiException.EmailAddressIsEmpty(message)
    },
    FIRST_NAME_IS_EMPTY("102000") {
        override fun create(message: String) = ApiException.FirstNameIsEmpty(message)
    },
    PASSWORD_IS_EMPTY("102002") {
        override fun create(message: String) = ApiException.PasswordIsEmpty(message)
    },
    AGREEMENT_IS_EMPTY("102003") {
        override fun create(message: String) = ApiException.AgreementIsEmpty(message)
    },
    /**
     * Creates AgreementIsEmpty, the same type as AGREEMENT_IS_EMPTY, though the code differs.
     */
    AGREEMENT_SOMETHING_WRONG("102004") {
        override fun create(message: String) = ApiException.AgreementIsEmpty(message)
    },
    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID("102009") {
        override fun create(message: String) = ApiException.ThereIsARecordWithTheSameSocialId(message)
    },
    LENGTH_OF_PASSWORD_MORE_THAN_FIFTY_SYMBOLS("102010") {
        override fun create(message: String) = ApiException.LengthOfPasswordMoreThanFiftySymbols(message)
    },
    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_ID_FOR_CONTACT("102011") {
        override fun create(message: String) = ApiException.ThereIsARecordWithTheSameSocialIdForContact(message)
    },
    /**
     * Despite the name, this creates ThereIsARecordWithTheSameSocialIdForContact, the same type as
     * code 102011.
     */
    THERE_IS_A_RECORD_WITH_THE_SAME_SOCIAL_TYPE_FOR_CONTACT("102025") {
        override fun create(message: String) = ApiException.ThereIsARecordWithTheSameSocialIdForContact(message)
    },
    RECORD_WITH_THIS_SOCIAL_ID_IS_NOT_FOUND("102012") {
        override fun create(message: String) = ApiException.RecordWithThisSocialIdIsNotFound(message)
    },
    RECORD_WITH_THIS_PHONE_NUMBER_NOT_FOUND("102260") {
        override fun create(message: String) = ApiException.RecordWithThisPhoneNumberNotFound(message)
    },
    /**
     * Its code equals that of CONFIRMATION_CODE_IS_INCORRECT declared earlier, so fromCode
     * resolves 101023 to that entry; this create runs only when the constant is referenced by
     * name.
     */
    INCORRECT_CONFIRMATION_CODE("101023") {
        override fun create(message: String) = ApiException.IncorrectConfirmationCode(message)
    },
    /**
     * Same situation as above for code 101026, which fromCode resolves to
     * CONFIRMATION_CODE_IS_INCORRECT_LENGTH.
     */
    INCORRECT_CONFIRMATION_CODE_LENGTH("101026") {
        override fun create(message: String) = ApiException.IncorrectConfirmationCodeLength(message)
    },
    NO_PASSWORD("100023") {
        override fun create(message: String) = ApiException.NoPassword(message)
    },
    CONTACT_WITH_THIS_NUMBER_EXIST("101027") {
        override fun create(message: String) = ApiException.ContactWithThisNumberExist(message)
    },
    RECORD_DOES_NOT_LINK_TO_THE_CONTACT("102013") {
        override fun create(message: String) = ApiException.RecordDoesNotLinkToTheContact(message)
    },
    CONTACT_NOT_FOUND("100720") {
        override fun create(message: String) = ApiException.ContactNotFound(message)
    },
    CODE_REQUEST_LIMIT_EXCEEDED("101084") { // Limit of code requests exceeded
        override fun create(message: String) = ApiException.CodeRequestLimitExceeded(message)
    },
    TOKEN_IS_NOT_IDENTICAL_AS_CURRENT_TOKEN("101022") {
        override fun create(message: String) = ApiException.TokenIsNotIdenticalAsCurrentToken(message)
    },
    EMISSION_NOT_FOUND("102310") { // Emission isn't found
        override fun create(message: String) = ApiException.EmissionNotFound(message)
    },
    CARD_NOT_FOUND("100231") { override fun create(message: String) = ApiException.CardNotFoundException(message) },
    CARD_BLOCKED("100987") { override fun create(message: String) = ApiException.CardBlockedException(message) },
    CARD_ALREADY_USED("1000048") { override fun create(message: String) = ApiException.CardAlreadyUsedException(message) }
    /**
     * The semicolon ends the constant list and is required because the enum declares members after
     * it.
     */
    ;

    companion object {

        /**
         * Returns the first constant whose code equals the argument, or null when none does.
         */
        fun fromCode(code: String): ApiError? {
            val errors = enumValues<ApiError>()
            // indexOfFirst scans in declaration order and yields -1 on no match; enumValues builds
            // a new array on each call, so every lookup is a linear scan.
            val index = errors.indexOfFirst { it.code == code }
            // getOrNull turns -1 into null instead of throwing; for example, fromCode("999")
            // matches no entry and returns null.
            return errors.getOrNull(index)
        }
    }

    /**
     * Every constant must override this, so a new constant without a body fails to compile; each
     * override passes message straight to its exception constructor.
     */
    abstract fun create(message: String): ApiException
}
