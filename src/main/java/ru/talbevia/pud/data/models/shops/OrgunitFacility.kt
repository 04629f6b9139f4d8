package ru.talbevia.pud.data.models.shops

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class OrgunitFacility(
    val id: String,
    val name: String? = null
): Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OrgunitFacility> = ParcelCreator(13) as Parcelable.Creator<OrgunitFacility>
    }

    override fun describeContents() = 0

    /**
     * Id then name; writeString accepts null, so a missing name needs no separate presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
