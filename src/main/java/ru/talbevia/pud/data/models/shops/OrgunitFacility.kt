/*
 * Carries a facility's id and optional name through an Android Parcel, written and read as two
 * strings in the same order.
 */
package ru.talbevia.pud.data.models.shops

import android.os.Parcel
import android.os.Parcelable

data class OrgunitFacility(
    val id: String,
    val name: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgunitFacility> = object : Parcelable.Creator<OrgunitFacility> {
            // A null id read from the parcel throws at the !!, while a null name stays null.
            override fun createFromParcel(parcel: Parcel) = OrgunitFacility(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int): Array<OrgunitFacility?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
