/*
 * Persists a card number and a first-load flag in one private SharedPreferences file, shared
 * app-wide as an injected singleton. Writes use apply, so values are visible in memory at once and
 * reach disk in the background.
 */
package ru.talbevia.utils.android

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyCardPrefs @Inject constructor(
    context: Context
) {

    companion object {
        private const val MY_CARD_PREFERENCES = "myCardPreferences"

        private const val KEY_BARD_CODE = "KEY_BARD_CODE"
    }

    private val myCardPreferences: SharedPreferences =
        context.getSharedPreferences(MY_CARD_PREFERENCES, Context.MODE_PRIVATE)

    private object Key {
        const val IS_FIRST_CARD_LOAD = "isFirstCardLoad"
    }

    fun setFirstCardLoad(isFirstCardLoad: Boolean) {
        myCardPreferences.edit().putBoolean(Key.IS_FIRST_CARD_LOAD, isFirstCardLoad).apply()
    }

    fun isFirstCardLoad(): Boolean {
        // Defaults to true, so a fresh install reports a first load until setFirstCardLoad(false)
        // is called.
        return myCardPreferences.getBoolean(Key.IS_FIRST_CARD_LOAD, true)
    }

    fun setNumberCard(number: String) {
        myCardPreferences.edit().run {
            putString(KEY_BARD_CODE, number)
            apply()
        }
    }

    fun getNumberCard(): String {
        return myCardPreferences.getString(KEY_BARD_CODE, "") ?: ""
    }


    fun deleteNumberCard() {
        myCardPreferences.edit().run {
            // Stores an empty string instead of removing the key, so getNumberCard afterwards
            // returns the same value as when nothing was saved.
            putString(KEY_BARD_CODE, "")
            apply()
        }
    }
}
