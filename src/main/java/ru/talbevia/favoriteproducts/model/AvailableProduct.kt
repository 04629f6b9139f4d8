/*
 * Holds one product record that can be passed between Android components as a Parcelable and
 * compared in RecyclerView lists. The parcel constructor rebuilds an instance from the five
 * strings that writeToParcel emits, in the same order. CREATOR is the entry point the platform
 * calls for that rebuild. DIFF treats items with equal ids as the same row and redraws a row only
 * when any field differs.
 */
package ru.talbevia.favoriteproducts.model

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import ru.talbevia.db.model.base.ModelWithId

data class AvailableProduct(
    override var id: String,
    val externalId: String,
    val name: String,
    val description: String?,
    val iconUrl: String?
) : ModelWithId<String>, Parcelable {


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The first three must be
     * non-null, so a null there throws at the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(externalId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableProduct> {
            override fun createFromParcel(parcel: Parcel): AvailableProduct {
                return AvailableProduct(parcel)
            }

            override fun newArray(size: Int): Array<AvailableProduct?> {
                return arrayOfNulls(size)
            }
        }

        val DIFF = object : DiffUtil.ItemCallback<AvailableProduct>() {
            override fun areItemsTheSame(
                oldItem: AvailableProduct,
                newItem: AvailableProduct
            ) = oldItem.id == newItem.id

            // Uses the data class equals, which compares all five constructor properties.
            override fun areContentsTheSame(
                oldItem: AvailableProduct,
                newItem: AvailableProduct
            ) = oldItem == newItem
        }
    }
}
