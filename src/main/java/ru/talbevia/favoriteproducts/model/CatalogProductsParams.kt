/*
 * Wraps a single ProductsState so it can be passed as one Parcelable.
 */
package ru.talbevia.favoriteproducts.model

import android.os.Parcel
import android.os.Parcelable

data class CatalogProductsParams(
    val state: ProductsState
) : Parcelable {

    /**
     * readParcelable finds the ProductsState creator from the class name that writeParcelable
     * stored, using this class's loader. The result is typed as Parcelable, so it needs a cast.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(CatalogProductsParams::class.java.classLoader)
                as ProductsState
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(state, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CatalogProductsParams> {
            override fun createFromParcel(parcel: Parcel): CatalogProductsParams {
                return CatalogProductsParams(parcel)
            }

            override fun newArray(size: Int): Array<CatalogProductsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
