package ru.talbevia.utils.extension

private const val COUNTRY_CODE = "7"
private const val NATIONAL_LENGTH = 10

/**
 * The national digits of a phone number typed into a "+7 (___) ___-__-__" field: the digits without
 * the leading country code 7. With wholeNumber, a whole number pasted after that code ("8 999 …" or
 * "+7 999 …") also loses its own leading 8 or 7.
 */
fun String.scrapPhoneNumber(wholeNumber: Boolean): String {
    val digits = filter(Char::isDigit).removePrefix(COUNTRY_CODE)
    return if (wholeNumber && digits.length > NATIONAL_LENGTH && (digits[0] == '7' || digits[0] == '8')) {
        digits.drop(1)
    } else {
        digits
    }
}
