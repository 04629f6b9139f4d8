/*
 * Parcelable holder for one group's edit state: the group, the create and free flags, a previous
 * group id and a SettingsModel. writeToParcel and the Parcel constructor share one layout (group
 * flag and body, isCreate, isFree, oldGroupId, settings flag and body), and any change to one must
 * be mirrored in the other.
 */
package ru.talbevia.favoriteproducts.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableGroupSettings(
        var group: AvailableGroup? = null,
        var isCreate: Boolean = false,
        var isFree: Boolean = false,
        var oldGroupId: String? = null,
        var settings: SettingsModel? = null
) : Parcelable {

    // Nullable parcelables are preceded by a presence flag (0 = null, otherwise present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else AvailableGroup.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else SettingsModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With no group only the int 0 is written; otherwise 1 is written and then the group's own
        // four fields.
        if (group == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable var property after the
            // null check.
            group!!.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCreate) 1 else 0)
        parcel.writeInt(if (isFree) 1 else 0)
        // Parcel.writeString accepts null, so a null oldGroupId is read back as null.
        parcel.writeString(oldGroupId)
        if (settings == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            settings!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AvailableGroupSettings> = object : Parcelable.Creator<AvailableGroupSettings> {
            override fun createFromParcel(parcel: Parcel): AvailableGroupSettings {
                return AvailableGroupSettings(parcel)
            }

            override fun newArray(size: Int): Array<AvailableGroupSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
