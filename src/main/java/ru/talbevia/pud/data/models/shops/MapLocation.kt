/*
 * Holds a latitude/longitude pair that can be passed through an Android Parcel and converted to a
 * Yandex MapKit Point.
 */
package ru.talbevia.pud.data.models.shops

import android.os.Parcel
import android.os.Parcelable
import com.yandex.mapkit.geometry.Point

data class MapLocation(val latitude: Double, val longitude: Double): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapLocation> = object : Parcelable.Creator<MapLocation> {
            // Latitude is read first and longitude second, the same order writeToParcel writes
            // them, so swapping either side would transpose the coordinates.
            override fun createFromParcel(parcel: Parcel) = MapLocation(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int): Array<MapLocation?> = arrayOfNulls(size)
        }
    }

    fun toPoint () = Point (latitude, longitude)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }
}
