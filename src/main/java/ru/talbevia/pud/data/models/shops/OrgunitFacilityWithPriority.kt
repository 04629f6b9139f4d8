package ru.talbevia.pud.data.models.shops

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class OrgunitFacilityWithPriority(
    val id: String,
    val name: String? = null,
    val priority: Int
): Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OrgunitFacilityWithPriority> =
            ParcelCreator(14) as Parcelable.Creator<OrgunitFacilityWithPriority>
    }

    override fun describeContents() = 0

    /**
     * Order is id, name, priority; a null name goes through writeString directly, and priority
     * always follows it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(priority)
    }
}
