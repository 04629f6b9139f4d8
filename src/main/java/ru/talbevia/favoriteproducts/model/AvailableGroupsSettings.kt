/*
 * Parcelable holder for the same edit flags, previous group id and SettingsModel as
 * AvailableGroupSettings, but with no group. The layout is isCreate, isFree, oldGroupId, then the
 * settings flag and body, and it must stay in step with the Parcel constructor.
 */
package ru.talbevia.favoriteproducts.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableGroupsSettings(
        var isCreate: Boolean = false,
        var isFree: Boolean = false,
        var oldGroupId: String? = null,
        var settings: SettingsModel? = null
) : Parcelable {

    // The nullable settings are preceded by a presence flag (0 = null, otherwise present)
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else SettingsModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCreate) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeString(oldGroupId)
        // A null settings writes the single int 0; a present one writes 1 and then SettingsModel's
        // own fields.
        if (settings == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable var property after the
            // null check.
            settings!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AvailableGroupsSettings> = object : Parcelable.Creator<AvailableGroupsSettings> {
            override fun createFromParcel(parcel: Parcel): AvailableGroupsSettings {
                return AvailableGroupsSettings(parcel)
            }

            override fun newArray(size: Int): Array<AvailableGroupsSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
