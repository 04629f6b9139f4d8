/*
 * Group record that is passed through a Parcel and compared by RecyclerView's DiffUtil. The Parcel
 * constructor reads the four fields in the order writeToParcel writes them, so the two must change
 * together. DIFF and CREATOR are shared from the companion object.
 */
package ru.talbevia.favoriteproducts.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import ru.talbevia.db.model.base.ModelWithId

data class AvailableGroup(
        override var id: String,
        val name: String,
        val description: String?,
        val iconUrl: String?
) : ModelWithId<String>, Parcelable {

    /**
     * id and name are asserted non-null on read, so a parcel holding null in either slot throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        val DIFF: DiffUtil.ItemCallback<AvailableGroup> = object : DiffUtil.ItemCallback<AvailableGroup>() {

            override fun areItemsTheSame(oldItem: AvailableGroup, newItem: AvailableGroup): Boolean {
                // Items match on id alone, so a group whose name changes counts as the same item
                // with new contents, not as a new item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AvailableGroup, newItem: AvailableGroup): Boolean {
                // Data-class equality compares all four constructor fields.
                return oldItem == newItem
            }
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableGroup> = object : Parcelable.Creator<AvailableGroup> {
            override fun createFromParcel(parcel: Parcel): AvailableGroup {
                return AvailableGroup(parcel)
            }

            override fun newArray(size: Int): Array<AvailableGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
