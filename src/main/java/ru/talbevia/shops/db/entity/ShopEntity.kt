/*
 * Defines the shops row that Room stores. id is the primary key, isActive and is24h are non-null
 * flags, and every other column is nullable. Property names become column names. Renaming or
 * retyping a property changes the schema, which must still match the column list AppDatabase_Impl
 * checks when the database opens.
 */
package ru.talbevia.shops.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * A cached shop. cityName and is24h are the columns the city and 24-hour DAO queries read.
 */
@Entity(tableName = "shops")
class ShopEntity : EntityWithId<String> {

    @PrimaryKey
    override var id: String = ""
    var isActive: Boolean = false
    var name: String? = null
    var fullName: String? = null
    var partnerId: String? = null
    var stations: String? = null
    var description: String? = null
    var partnerName: String? = null
    var regionId: String? = null
    var regionName: String? = null
    var address: String? = null
    var phone: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var openingTime: String? = null
    var closingTime: String? = null
    var openingTimeCode: String? = null
    var closingTimeCode: String? = null
    var imageUrl: String? = null
    var cityName: String? = null
    var is24h: Boolean = false
}
