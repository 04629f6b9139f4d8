package ru.talbevia.pud.data.models.shops

import android.os.Parcel
import android.os.Parcelable
import com.yandex.mapkit.geometry.Point
import unnamed.ParcelCreator

data class MapLocation(val latitude: Double, val longitude: Double): Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MapLocation> = ParcelCreator(10) as Parcelable.Creator<MapLocation>
    }

    fun toPoint () = Point (latitude, longitude)

    override fun describeContents() = 0

    /**
     * Latitude is written before longitude, eight bytes each, and a reader must take them back in
     * that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }
}
