/*
 * Mutable holder for one contact's personal details, consent flags, address and money totals.
 * Every property is nullable yet starts non-null, so a fresh instance already reads as empty
 * strings, zeros, false and the current time.
 */
package ru.talbevia.app.model

import java.math.BigDecimal
import java.util.Date

class ModelContact {
    var id: String? = ""
    var lastName: String? = ""
    var firstName: String? = ""
    var genderCode: Int? = 0
    /**
     * Defaults to the moment of construction, like registrationDate, so an unset date is not null
     * and a null check cannot tell it apart from a real one.
     */
    var birthDate: Date? = Date()
    var emailAddress: String? = ""
    var mobilePhone: String? = ""
    /**
     * BigDecimal(0) has scale 0, so equals against a value such as 0.00 is false; compare amounts
     * with compareTo.
     */
    var activeBalance: BigDecimal? = BigDecimal(0)
    var login: String? = ""
    var middleName: String? = ""
    var fullName: String? = ""
    var familyStatusCode: Int? = 0
    var hasChildrenCode: Int? = 0
    var allowEmail: Boolean? = false
    var allowSms: Boolean? = false
    var allowPhone: Boolean? = false
    var balance: BigDecimal? = BigDecimal(0)
    var debet: BigDecimal? = BigDecimal(0)
    var credit: BigDecimal? = BigDecimal(0)
    var summ: BigDecimal? = BigDecimal(0)
    var summDiscounted: BigDecimal? = BigDecimal(0)
    var discountSumm: BigDecimal? = BigDecimal(0)
    var quantity: Int? = 0
    var registrationDate: Date? = Date()
    var partnerId: String? = ""
    var partnerName: String? = ""
    var orgUnitId: String? = ""
    var orgUnitName: String? = ""
    var preferredOrgUnitId: String? = ""
    var preferredOrgUnitName: String? = ""
    var mobilePhoneVerified: Boolean? = false
    var emailVerified: Boolean? = false
    var communicationMethod: Int? = 0
    var allowNotification: Boolean? = false
    var defaultCardId: String? = ""
    var codeWord: String? = ""
    var stateId: String? = ""
    var stateName: String? = ""
    var cityId: String? = ""
    var cityName: String? = ""
    var street: String? = ""
    var building: BigDecimal? = BigDecimal(0)
}
