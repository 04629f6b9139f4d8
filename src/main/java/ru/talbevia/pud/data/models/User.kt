/*
 * Carries a contact id and session id pair as a Parcelable. writeToParcel writes contactId and
 * then sessionId, and CREATOR reads them in that order, so reordering either side would swap the
 * two values.
 */
package ru.talbevia.pud.data.models

import android.os.Parcel
import android.os.Parcelable

data class User(val contactId: String, val sessionId: String) : Parcelable {

    companion object {
        // Reads fields in the order written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User =
                User(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactId)
        dest.writeString(sessionId)
    }

    override fun describeContents() = 0
}
