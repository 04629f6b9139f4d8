/*
 * Keeps one optional favorite shop id in a private SharedPreferences file; the getter returns null
 * until a value has been set.
 */
package ru.talbevia.db.prefs

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class FavoriteShopPreferencesService @Inject constructor(
    context: Context,
) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)

    var favoriteShopId: String?
        get() {
            return sharedPreferences.getString(FAVORITE_SHOP_ID, null)
        }
        set(value) {
            // apply() updates the in-memory value at once and writes to disk in the background;
            // setting null removes the key.
            sharedPreferences.edit().putString(FAVORITE_SHOP_ID, value).apply()
        }

    companion object {

        private const val FAVORITE_SHOP_ID = "FAVORITE_SHOP_ID"
        private const val SHARED_NAME = "SHARED_NAME"

    }
}
