/*
 * Gender enum with stored integer codes, lookup by code, and localised names from a string array.
 */
package ru.talbevia.profile.model

import android.content.Context

import ru.talbevia.ui.R

enum class Gender(val code: Int) {

    UNKNOWN(0),
    MALE(1),
    FEMALE(2);

    companion object {

        /**
         * Unmatched codes fall back to UNKNOWN, so valueOf(5) gives UNKNOWN.
         */
        fun valueOf(code: Int) =
            values().find { it.code == code } ?: UNKNOWN

        /**
         * Code 2 selects entry 1 of the genders array; any other code, including 0, selects entry
         * 0.
         */
        fun codeToGenderName(context: Context, code: Int): String =
            when (code) {
                MALE.code -> return context.resources.getStringArray(R.array.common_genders_array)[0]
                FEMALE.code -> return context.resources.getStringArray(R.array.common_genders_array)[1]
                else -> return context.resources.getStringArray(R.array.common_genders_array)[0]
            }

    }

}
