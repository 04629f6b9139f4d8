package ru.talbevia.catalog.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

/**
 * Bonuses a shop gives for a product. value is the server's text of the amount.
 */
@Parcelize
data class ShopBonus(
    val id: String,
    val productExternalId: String,
    val value: String,
    val productName: String
) : Parcelable {
    companion object {
        val DIFF: DiffUtil.ItemCallback<ShopBonus> = object : DiffUtil.ItemCallback<ShopBonus>() {
            override fun areItemsTheSame(oldItem: ShopBonus, newItem: ShopBonus) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ShopBonus, newItem: ShopBonus) = oldItem == newItem
        }
    }
}
