package ru.talbevia.pud.data.models.shops

import android.os.Parcel
import android.os.Parcelable
import com.yandex.mapkit.geometry.Point

/**
 * Сущность, описывающая ЭТП
 * @property id идентификатор ЭТП
 * @property isActive статус активности
 * @property name наименование ЭТП
 * @property description описание
 * @property address адрес ЭТП
 * @property phone номер телефона ЭТП
 * @property latitude широта
 * @property longitude долгота
 * @property iconUrl ссылка на иконку
 * @property openingTime время открытия ЭТП
 * @property closingTime время закрытия
 * @property workingHours произвольное расписание
 * @property orgunitFacilities список объектов OrgunitFacility
 */
data class Shop(
    val id: String,
    val isActive: Boolean,
    val name: String,
    val description: String?,
    val address: String? = null,
    val phone: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val iconUrl: String?,
    val openingTime: String? = null,
    val closingTime: String? = null,
    val workingHours: String? = null,
    val orgunitFacilities: List<OrgunitFacility>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            override fun createFromParcel(parcel: Parcel) = Shop(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { OrgunitFacility.CREATOR.createFromParcel(parcel) }
            )
            override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
        }
    }

    /**
     * Точка на Яндекс картах, если задана геолокация организации
     */
    val point: Point?
        get() {
            // Null unless both coordinates are set; latitude 55.75 with no longitude yields no
            // point.
            val lat = latitude
            val long = longitude
            return if (lat != null && long != null) Point(lat, long) else null
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Stored as an Int: 1 when active, 0 otherwise.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(phone)
        // A Parcel has no nullable double, so each coordinate gets a 1/0 presence flag, and the
        // double follows only after a 1.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(iconUrl)
        parcel.writeString(openingTime)
        parcel.writeString(closingTime)
        parcel.writeString(workingHours)
        // A null list is a single 0. Otherwise a 1, the size, then each facility's fields inline
        // with no type marker, so an empty list is 1, 0 and differs from null.
        if (orgunitFacilities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orgunitFacilities.size)
            for (orgunitFacility in orgunitFacilities) {
                orgunitFacility.writeToParcel(parcel, flags)
            }
        }
    }
}
