package ru.talbevia.profile.db.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.talbevia.db.room.entity.base.EntityWithId

/**
 * The stored contact profile: one row, which each load from the server replaces. Dates are epoch
 * milliseconds and money values text (see DateMapper, BigDecimalMapper).
 */
@Entity(tableName = "profile")
class ProfileEntity : EntityWithId<Long> {

    @PrimaryKey
    override var id: Long = 0

    var lastName: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var gender: Int? = null
    var birthDate: Long? = null
    var emailAddress: String? = null
    var mobilePhone: String? = null
    var activeBalance: String? = null
    var fullName: String? = null
    var summDiscounted: String? = null
    var currentLevel: String? = null
    var emailVerified: Boolean? = null
    var allowEmail: Boolean? = null
    var allowSms: Boolean? = null
    var allowNotification: Boolean? = null
    var allowReceiveChequeByEmail: Boolean? = null
}
