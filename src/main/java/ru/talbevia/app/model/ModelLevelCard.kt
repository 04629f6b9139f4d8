/*
 * Immutable level card that Android can pass through a Parcel, written and read field by field in
 * one fixed order.
 */
package ru.talbevia.app.model

import android.os.Parcel
import android.os.Parcelable

data class ModelLevelCard(val levelTitle: String, val levelDescription: String, val isChecked: Boolean, val isPrimary: Boolean) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(levelTitle)
        dest.writeString(levelDescription)
        // Booleans are written as 1 or 0, and reading back treats any nonzero int as true.
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isPrimary) 1 else 0)
    }

    class Creator : Parcelable.Creator<ModelLevelCard> {
        override fun createFromParcel(parcel: Parcel): ModelLevelCard {
            // Reads must follow the write order exactly, and a null string read here throws at the
            // !! assertion.
            return ModelLevelCard(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ModelLevelCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelLevelCard> = Creator()
    }
}
