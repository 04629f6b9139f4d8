package ru.talbevia.catalog.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

/**
 * A product of a shop category. Prices stay as the server's text and may be absent.
 */
@Parcelize
data class Product(
    val id: String,
    val startDate: String,
    val endDate: String,
    val productExternaiID: String,
    val name: String,
    val ruleName: String,
    val oldPrice: String?,
    val price: String?,
    val logoUrl: String?
) : Parcelable {
    companion object {
        val DIFF: DiffUtil.ItemCallback<Product> = object : DiffUtil.ItemCallback<Product>() {
            override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
        }
    }
}
