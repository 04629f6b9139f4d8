/*
 * Stores login and password strings in EncryptedSharedPreferences, which encrypts keys with
 * AES256_SIV and values with AES256_GCM under an AES256_GCM master key. Both the key and the
 * preferences are built lazily, so the first access to either property does that setup.
 */
package ru.talbevia.db.prefs

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import javax.inject.Inject

class SecretPreferencesService @Inject constructor(
    context: Context
) {

    private val mk: MasterKey by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    /**
     * Reading mk here forces the master key to be built first, so the two lazy values always
     * initialize in this order.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context, "ssp", mk,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    var password: String?
        get() {
            return sharedPreferences.getString(PW_KEY, null)
        }
        set(value) {
            sharedPreferences.edit().putString(PW_KEY, value).apply()
        }

    var login: String?
        get() {
            return sharedPreferences.getString(LN_KEY, null)
        }
        set(value) {
            sharedPreferences.edit().putString(LN_KEY, value).apply()
        }

    companion object {
        private const val PW_KEY = "PW"
        private const val LN_KEY = "LN"
    }

}
