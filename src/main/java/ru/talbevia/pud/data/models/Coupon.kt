/*
 * Models coupons as a sealed Parcelable hierarchy with two variants: coupons already held, with a
 * number and optional validity dates, and coupons offered for purchase at a price.
 */
package ru.talbevia.pud.data.models

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

sealed class Coupon : Parcelable {
    @Parcelize
    data class MyCoupon(
        val id: String,
        val name: String,
        val number: String,
        val description: String,
        val imageUrl: String,
        val actualStart: Date?,
        val actualEnd: Date?,
    ): Coupon() {
        /**
         * Returning 0 declares that the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    @Parcelize
    data class PurchasableCoupon(
        val id: String,
        val name: String,
        val description: String,
        val imageUrl: String,
        val price: Double,
    ): Coupon() {
        override fun describeContents(): Int {
            return 0
        }
    }
}
