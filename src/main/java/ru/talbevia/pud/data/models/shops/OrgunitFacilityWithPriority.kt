/*
 * Works like the plain facility model, with an added integer priority parcelled after the id and
 * name.
 */
package ru.talbevia.pud.data.models.shops

import android.os.Parcel
import android.os.Parcelable

data class OrgunitFacilityWithPriority(
    val id: String,
    val name: String? = null,
    val priority: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgunitFacilityWithPriority> = object : Parcelable.Creator<OrgunitFacilityWithPriority> {
            // Reads id, name and priority in write order; a null id throws at the !!.
            override fun createFromParcel(parcel: Parcel) =
                OrgunitFacilityWithPriority(parcel.readString()!!, parcel.readString(), parcel.readInt())
            override fun newArray(size: Int): Array<OrgunitFacilityWithPriority?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Priority is a non-null Int, so it is written directly with no null marker.
        parcel.writeInt(priority)
    }
}
