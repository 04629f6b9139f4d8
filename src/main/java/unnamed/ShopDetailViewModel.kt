package unnamed

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavArgs
import ru.talbevia.pud.data.models.shops.Shop

/** The shop detail sheet's navigation arguments: the shop to show, under "shop". */
data class ShopDetailViewModel(val shop: Shop) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("shop", shop) }

    companion object {
        /** A missing or null "shop" throws IllegalArgumentException. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopDetailViewModel {
            bundle.classLoader = ShopDetailViewModel::class.java.classLoader
            val shop = getParcelableCompat(bundle, "shop", Shop::class.java)
                ?: throw IllegalArgumentException("Argument \"shop\" is missing or null")
            return ShopDetailViewModel(shop)
        }
    }
}

/** The Parcelable under key, read the way the running Android version allows. */
fun <T> getParcelableCompat(bundle: Bundle, key: String, type: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(key, type)
    else @Suppress("DEPRECATION") type.cast(bundle.getParcelable(key))
