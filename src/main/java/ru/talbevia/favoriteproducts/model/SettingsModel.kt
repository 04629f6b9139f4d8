package ru.talbevia.favoriteproducts.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One personal campaign setting (PersonalCampaignSettings/GetAll): its externalId names the client
 * level and the kind of favourites (SettingsModelType), maximumEntries how many may be chosen, and
 * the article lists name where the products and groups to choose from come from.
 */
data class SettingsModel(
    var id: String? = null,
    var maximumEntries: String? = null,
    var externalId: String? = null,
    var articleListId: String? = null,
    var articleListExternalId: String? = null,
    var articleSubGroupListId: String? = null,
    var articleSubGroupListExternalId: String? = null,
    var articleGroupListId: String? = null,
    var articleGroupListExternalId: String? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(maximumEntries)
        parcel.writeString(externalId)
        parcel.writeString(articleListId)
        parcel.writeString(articleListExternalId)
        parcel.writeString(articleSubGroupListId)
        parcel.writeString(articleSubGroupListExternalId)
        parcel.writeString(articleGroupListId)
        parcel.writeString(articleGroupListExternalId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsModel> {
            override fun createFromParcel(parcel: Parcel): SettingsModel {
                return SettingsModel(parcel)
            }

            override fun newArray(size: Int): Array<SettingsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
