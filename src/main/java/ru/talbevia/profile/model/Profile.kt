/*
 * Holds the same fields as ProfileEntity in richer types: Date for birthDate and BigDecimal for
 * activeBalance and summDiscounted. gender and three of the allow flags are non-null and start at
 * Gender.UNKNOWN's code and false. emailVerified and allowReceiveChequeByEmail stay nullable.
 */
package ru.talbevia.profile.model

import java.math.BigDecimal
import java.util.Date

import ru.talbevia.db.model.base.ModelWithId

/**
 * The signed-in contact's profile. gender holds a Gender code.
 */
class Profile : ModelWithId<Long> {

    override var id: Long = 0
    var lastName: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var gender: Int = Gender.UNKNOWN.code
    var birthDate: Date? = null
    var emailAddress: String? = null
    var mobilePhone: String? = null
    var activeBalance: BigDecimal? = null
    var fullName: String? = null
    var summDiscounted: BigDecimal? = null
    var currentLevel: String? = null
    var emailVerified: Boolean? = null
    var allowEmail: Boolean = false
    var allowSms: Boolean = false
    var allowNotification: Boolean = false
    var allowReceiveChequeByEmail: Boolean? = null
}
