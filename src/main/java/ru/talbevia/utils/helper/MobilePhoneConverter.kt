/*
 * Formats a phone string by splitting twelve characters after an optional leading plus into groups
 * of 3, 2, 3, 2 and 2, always emitting a plus. Characters past those twelve are dropped.
 */
package ru.talbevia.utils.helper

fun convertToMaskedPhone(phone: String?): String {
    // Null input yields the fixed text "+7" rather than an empty string.
    if (phone == null) return "+7"
    val conv = phone.toCharArray()
    val stringBuilder = StringBuilder()

    // The unprefixed branch reads indexes 0 to 11, so shorter input is returned as is.
    if (phone.length < 12) return phone
    if (conv[0] != '+') { // номер без плюса в начале
        // Example: "375291234567" becomes "+375 (29) 123-45-67".
        stringBuilder.append("+")
        stringBuilder.append(conv[0])
        stringBuilder.append(conv[1])
        stringBuilder.append(conv[2])
        stringBuilder.append(" (")
        stringBuilder.append(conv[3])
        stringBuilder.append(conv[4])
        stringBuilder.append(") ")
        stringBuilder.append(conv[5])
        stringBuilder.append(conv[6])
        stringBuilder.append(conv[7])
        stringBuilder.append("-")
        stringBuilder.append(conv[8])
        stringBuilder.append(conv[9])
        stringBuilder.append("-")
        stringBuilder.append(conv[10])
        stringBuilder.append(conv[11])

    } else{
        // With a plus, thirteen characters are needed, so a 12-character "+..." string comes back
        // unformatted.
        if (phone.length < 13) return phone
        stringBuilder.append(conv[0])
        stringBuilder.append(conv[1])
        stringBuilder.append(conv[2])
        stringBuilder.append(conv[3])
        stringBuilder.append(" (")
        stringBuilder.append(conv[4])
        stringBuilder.append(conv[5])
        stringBuilder.append(") ")
        stringBuilder.append(conv[6])
        stringBuilder.append(conv[7])
        stringBuilder.append(conv[8])
        stringBuilder.append("-")
        stringBuilder.append(conv[9])
        stringBuilder.append(conv[10])
        stringBuilder.append("-")
        stringBuilder.append(conv[11])
        stringBuilder.append(conv[12])
    }




    return stringBuilder.toString()
}
