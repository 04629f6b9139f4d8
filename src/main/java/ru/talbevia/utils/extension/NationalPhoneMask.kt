package ru.talbevia.utils.extension

import ru.tinkoff.decoro.MaskImpl

/**
 * The implementation of [MaskImpl] that, while nothing meaningful is entered to the left of the insert position,
 * inserts the input processed together with the text preceding that position.
 *
 * @param origin source mask for work
 */
private class NationalPhoneMask(origin: MaskImpl) : MaskImpl(origin) {
    override fun insertAt(
        position: Int,
        input: CharSequence?,
        cursorAfterTrailingHardcoded: Boolean,
    ): Int {
        // Everything left of the insert position, including hardcoded mask characters.
        val placeholderText = toString().take(position)
        val scrappedText = placeholderText.scrapPhoneNumber(false)
        val trailingHardcodedCharactersExist = scrappedText.isNotEmpty()
        return super.insertAt(
            position,
            if (input != null && !trailingHardcodedCharactersExist) {
                "$placeholderText$input".scrapPhoneNumber(true)
            } else {
                input
            },
            cursorAfterTrailingHardcoded,
        )
    }
}
